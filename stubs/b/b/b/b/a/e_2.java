/*
 * Stand-in for the mobile ads request (an ad service, not rebuilt), made by its builder a_2.
 */
package b.b.b.b.a;

public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
