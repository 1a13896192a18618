/*
 * Stand-in for the mobile ads listener (an ad service, not rebuilt). The stand-in ads call
 * f() when a load fills, e() when an ad is shown and a() when it is closed.
 */
package b.b.b.b.a;

public abstract class c_2 {
    /** Closed. */
    public void a() {
    }

    /** Failed to load, by error code. */
    public void b(int errorCode) {
    }

    /** Failed to load. */
    public void c(k error) {
    }

    /** Opened. */
    public void e() {
    }

    /** Loaded. */
    public void f() {
    }

    /** Left the application. */
    public void g() {
    }

    /** Clicked. */
    public void l() {
    }
}
