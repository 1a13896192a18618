/*
 * Stand-in for the rewarded video listener (an ad service, not rebuilt). The stand-in video
 * calls w0() when a load fills, and on showing D(), n0(), G(), x0(reward) and k0() in turn.
 */
package b.b.b.b.a.b0;

import b.b.b.b.f.a.xg;

public interface c_2 {
    /** Loaded. */
    void w0();

    /** Opened. */
    void D();

    /** Failed to load. */
    void c0(int errorCode);

    /** Started. */
    void n0();

    /** Left the application. */
    void m0();

    /** Closed. */
    void k0();

    /** Rewarded. */
    void x0(xg reward);

    /** Completed. */
    void G();
}
