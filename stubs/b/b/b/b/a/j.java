/*
 * Stand-in for the interstitial ad (an ad service, not rebuilt): a load fills on the main looper;
 * showing a loaded ad reports it opened and closed, and uses it up.
 */
package b.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
    private c_2 listener;
    private boolean loaded;

    public j(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Loads an ad. */
    public void a(e_2 request) {
        // Unlike the real interstitial, a load here makes no request and never fails; it always
        // reports filled on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.f();
        });
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad. */
    public void e() {
        if (loaded) {
            loaded = false;
            // Nothing is displayed here: opened and closed are reported at once, one right after
            // the other.
            listener.e();
            listener.a();
        }
    }
}
