/*
 * Stand-in for the mobile ads entry point (an ad service, not rebuilt): it makes the rewarded
 * video ad.
 */
package b.b.b.b.f.a;

import android.content.Context;

import b.b.b.b.a.b0.b_2;

public class nk2 {
    private static final nk2 instance = new nk2();

    public static nk2 d() {
        return instance;
    }

    public b_2 a(Context context) {
        return new fh();
    }
}
