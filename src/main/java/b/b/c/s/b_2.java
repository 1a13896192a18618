/*
 * Shared factory that takes a container's set of e_2 entries and pairs it with the process-wide
 * d_2 registry in a new c_2.
 */
package b.b.c.s;

import b.b.c.h.h;

import java.util.Set;

public final class b_2 implements h {

    public static final b_2 a = new b_2();

    @Override
    public Object a(b.b.c.h.e_2 container) {
        Set libraries = container.b(e_2.class);
        d_2 registry = d_2.instance;
        // The second read inside the lock stops racing threads from each installing their own
        // registry.
        if (registry == null) {
            // Synchronize only if the instance hasn't been set to minimize performance cost.
            synchronized (d_2.class) {
                registry = d_2.instance;
                if (registry == null) {
                    registry = new d_2();
                    d_2.instance = registry;
                }
            }
        }
        return new c_2(libraries, registry);
    }
}
