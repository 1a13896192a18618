/*
 * Stand-in for the Firebase component factory (outside code, not served as a plain jar).
 */
package b.b.c.h;

public interface h {
    Object a(e_2 container);
}
