package app.game.ui;

import android.content.Intent;
import android.view.View;

import com.mt.wordsearch.activities.QuickGameActivity;
import com.mt.wordsearch.activities.MainScreen;

/**
 * Handles home button functionality in Grid Rush
 */
public class GridRushHomeListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public GridRushHomeListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Navigate back to main menu
        activity.startActivity(new Intent(activity, MainScreen.class));
        // Same as the exit button: MainScreen starts and this game is finished, so Back does not
        // return here.
        activity.finish();
    }
}
