/*
 * Stand-in for the mobile ads initialisation listener (an ad service, not rebuilt).
 */
package b.b.b.b.a.w;

public interface c_2 {
    void a(b_2 status);
}
