/*
 * Builds a version string. The container's libraries are joined once at construction, and a()
 * appends whatever is in the registry's shared versions set, reading it under that set's lock.
 */
package b.b.c.s;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Provides information on registered libraries.
 *
 */
public class c_2 implements f {
    public final String containerVersions;
    public final d_2 registry;

    public c_2(Set<e_2> libraries, d_2 registry) {
        this.containerVersions = joinVersions(libraries);
        this.registry = registry;
    }

    /**
     * Joins entries as name/version separated by single spaces with no trailing space. For
     * example, entries (x, 1) and (y, 2) give "x/1 y/2", in the set's iteration order.
     */
    public static String joinVersions(Set<e_2> libraries) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<e_2> iter = libraries.iterator(); iter.hasNext(); ) {
            // Every entry is expected to be an a_2
            a_2 library = (a_2) iter.next();
            builder.append(library.libraryName);
            builder.append('/');
            builder.append(library.version);
            if (iter.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String a() {
        Set<e_2> libraries;
        synchronized (registry.versions) {
            libraries = Collections.unmodifiableSet(registry.versions);
        }
        // Returning early when the registry is empty avoids a trailing space after the container
        // string.
        if (libraries.isEmpty()) {
            return containerVersions;
        }
        Set<e_2> registered;
        synchronized (registry.versions) {
            registered = Collections.unmodifiableSet(registry.versions);
        }
        return containerVersions + ' ' + joinVersions(registered);
    }
}
