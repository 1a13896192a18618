/*
 * Stand-in for the Firebase component container type (outside code, not served as a plain jar).
 */
package b.b.c.h;

import java.util.Set;

public interface e_2 {
    /** The set registered for a class. */
    <T> Set<T> b(Class<T> type);
}
