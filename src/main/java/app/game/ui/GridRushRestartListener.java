package app.game.ui;

import android.view.View;

import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Handles level restart functionality in Grid Rush
 */
public class GridRushRestartListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public GridRushRestartListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads the current level through the activity's static startLevelOf, passing false.
     */
    @Override
    public void onClick(View view) {
        // Restart the current level
        QuickGameActivity.startLevelOf(activity, false);
    }
}
