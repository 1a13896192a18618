package app.game.ui;

import android.content.Intent;
import android.view.View;

import com.mt.wordsearch.activities.QuickGameActivity;
import com.mt.wordsearch.activities.MainScreen;

/**
 * Handles exit button functionality in Grid Rush
 */
public class GridRushExitListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public GridRushExitListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Navigate back to main menu
        activity.startActivity(new Intent(activity, MainScreen.class));
        // Finishing after MainScreen starts removes this game from the back stack, so Back does
        // not return here.
        activity.finish();
    }
}
