/*
 * Restart click handler that only passes the activity and false to QuickGameActivity.startLevelOf,
 * which does the actual level reload.
 */
package app.game.ui;

import android.view.View;

import com.mt.wordsearch.activities.QuickGameActivity;

public class QuickGameRestartListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public QuickGameRestartListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Restarts through the activity's static startLevelOf, passing false.
     */
    @Override
    public void onClick(View view) {
        QuickGameActivity.startLevelOf(activity, false);
    }
}
