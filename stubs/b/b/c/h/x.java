/*
 * Stand-in for the Firebase component container (outside code, not served as a plain jar): it
 * holds the set of components registered for each class.
 */
package b.b.c.h;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class x implements e_2 {
    private final Map<Class<?>, Set<?>> sets;

    public x(Map<Class<?>, Set<?>> sets) {
        this.sets = sets;
    }

    /** The set registered for a class; empty when none is. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> Set<T> b(Class<T> type) {
        Set<?> set = sets.get(type);
        return set == null ? Collections.emptySet() : (Set<T>) set;
    }
}
