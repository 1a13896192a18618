package app.game.ui;

import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Sets the word list adapter in Quick Game
 */
public class QuickGameAdapterRunnable implements Runnable {
    public final QuickGameActivity activity;

    public QuickGameAdapterRunnable(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run on the UI thread, because it changes a view's adapter.
     */
    @Override
    public void run() {
        // Set up word list adapter
        activity.wordListView.setAdapter(activity.wordListAdapter);
    }
}
