/*
 * Stand-in for the mobile ads initialisation status (an ad service, not rebuilt).
 */
package b.b.b.b.a.w;

public class b_2 {
}
