/*
 * Stand-in for the Firebase component container type (outside code, not served as a plain jar).
 */
package b.b.c.h;

public interface e_2 {
}
