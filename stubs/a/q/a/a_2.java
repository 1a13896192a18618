/*
 * Stand-in for the AndroidX local broadcast manager (served only as an AAR that needs Android's
 * Gradle build): receivers registered here get the intents sent here whose action their filter
 * matches, on the main looper.
 */
package a.q.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static a_2 instance;
    private final Context context;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private a_2(Context context) {
        this.context = context;
    }

    /** The shared instance. */
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2(context.getApplicationContext());
        }
        return instance;
    }

    /** Registers a receiver. */
    public synchronized void b(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    /** Unregisters a receiver. */
    public synchronized void d(BroadcastReceiver receiver) {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i) == receiver) {
                receivers.remove(i);
                filters.remove(i);
            }
        }
    }

    /** Sends an intent to the matching receivers. */
    public synchronized void c(final Intent intent) {
        for (int i = 0; i < receivers.size(); i++) {
            if (filters.get(i).matchAction(intent.getAction())) {
                final BroadcastReceiver receiver = receivers.get(i);
                handler.post(() -> receiver.onReceive(context, intent));
            }
        }
    }
}
