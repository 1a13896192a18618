package app.game.ui;

import android.view.View;

import com.mt.wordsearch.activities.GridRushGameActivity;

/**
 * Handles level restart functionality in Grid Rush
 */
public class GridRushRestartListener implements View.OnClickListener {
    public final GridRushGameActivity activity;

    public GridRushRestartListener(GridRushGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads the current level through the activity's static reloadLevel, passing false.
     */
    @Override
    public void onClick(View view) {
        // Restart the current level
        GridRushGameActivity.reloadLevel(activity, false);
    }
}
