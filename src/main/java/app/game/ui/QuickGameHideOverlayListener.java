package app.game.ui;

import android.view.View;

import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Handles hiding the reward overlay in Quick Game
 */
public class QuickGameHideOverlayListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public QuickGameHideOverlayListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Hint counts stay unchanged, so the next hint tap with none left shows this frame again.
     */
    @Override
    public void onClick(View view) {
        // Hide the reward overlay
        activity.hintsRewardFrame.setVisibility(View.GONE);
    }
}
