package b.b.c.s;

import java.util.HashSet;
import java.util.Set;

/**
 * A registry of libraries.
 *
 */

public class d_2 {
    // Shared instance, created lazily
    public static volatile d_2 instance;

    /**
     * c_2 reads this set only while synchronized on it.
     */
    public final Set<e_2> versions = new HashSet<>();
}
