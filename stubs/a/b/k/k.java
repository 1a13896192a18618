/*
 * Stand-in for the mobile ads initialiser (an ad service, not rebuilt): it reports an
 * initialisation status on the main looper.
 */
package a.b.k;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.b.b.a.w.b_2;
import b.b.b.b.a.w.c_2;

public class k {
    public static final k i = new k();

    public void n0(Context context, final c_2 listener) {
        // Ignores the context and initialises nothing, unlike the real initialiser; it only posts
        // a new b_2 to the listener.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
