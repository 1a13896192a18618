/*
 * Expects c_2.a() to join entries as name/version separated by spaces: first those of the set
 * given through x, then any later added to d_2.instance.versions, which is read again on each
 * call.
 */
package com.mt.wordsearch;

import b.b.c.h.x;
import b.b.c.s.a_2;
import b.b.c.s.b_2;
import b.b.c.s.c_2;
import b.b.c.s.d_2;
import b.b.c.s.e_2;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import static org.junit.Assert.assertEquals;

public class LibraryVersionTest {
    @Test
    public void versionsFromTheContainerThenTheRegistry() {
        LinkedHashSet<e_2> libraries = new LinkedHashSet<>(Arrays.asList(new a_2("core", "1.0"), new a_2("ads", "2.3")));
        c_2 versions = (c_2) b_2.a.a(new x(Collections.singletonMap(e_2.class, libraries)));
        assertEquals("core/1.0 ads/2.3", versions.a());

        a_2 registered = new a_2("db", "3");
        d_2.instance.versions.add(registered);
        try {
            assertEquals("core/1.0 ads/2.3 db/3", versions.a());
        } finally {
            // d_2.instance is static, so the entry is removed even when the assert fails, leaving
            // other tests' strings unchanged.
            d_2.instance.versions.remove(registered);
        }
    }
}
