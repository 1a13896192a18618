/*
 * Stand-in for the rewarded video ad (an ad service, not rebuilt): a load fills on the main
 * looper; showing a loaded video plays it through, grants its reward, closes it and uses it up.
 */
package b.b.b.b.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.b.b.a.b0.b_2;
import b.b.b.b.a.b0.c_2;
import b.b.b.b.a.e_2;

public class fh implements b_2 {
    private c_2 listener;
    private boolean loaded;

    @Override
    public void a(Context context) {
        listener = null;
        loaded = false;
    }

    @Override
    public boolean b() {
        return loaded;
    }

    @Override
    public void c(String adUnitId, e_2 request) {
        // Unlike the real rewarded video, a load makes no request and never fails; it fills on the
        // main looper only if a listener is set.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                loaded = true;
                listener.w0();
            }
        });
    }

    @Override
    public void d(Context context) {
    }

    @Override
    public void e(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void f() {
        // No video plays here: every callback, including the reward, fires at once in a single
        // call.
        if (loaded) {
            loaded = false;
            listener.D();
            listener.n0();
            listener.G();
            listener.x0(new xg());
            listener.k0();
        }
    }
}
