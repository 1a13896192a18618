/*
 * Stand-in for the rewarded video ad type (an ad service, not rebuilt); fh implements it.
 */
package b.b.b.b.a.b0;

import android.content.Context;

import b.b.b.b.a.e_2;

public interface b_2 {
    /** Destroys the ad. */
    void a(Context context);

    /** Whether a video is loaded. */
    boolean b();

    /** Loads a video. */
    void c(String adUnitId, e_2 request);

    /** Resumes the ad. */
    void d(Context context);

    /** Sets the listener. */
    void e(c_2 listener);

    /** Shows the loaded video. */
    void f();
}
