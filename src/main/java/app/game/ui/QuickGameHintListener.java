package app.game.ui;

import android.view.View;

import app.progress.GameProgress;
import app.game.model.FoundWord;

import com.mt.wordsearch.R;
import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Handles hint button functionality in Quick Game
 */
public class QuickGameHintListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public QuickGameHintListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Check if hints are available
        if (GameProgress.hintCount > 0) {
            // Don't allow multiple pending hints
            if (activity.pendingHighlight == null) {
                // Find first unfound word
                for (FoundWord word : activity.solutionWords) {
                    // Only the first unfound solution word is taken, and a hint is spent only when
                    // such a word exists.
                    if (activity.isWordNotFound(word)) {
                        // Reduce hint count and update display
                        GameProgress.hintCount--;
                        activity.hintsText.setText(activity.getString(R.string.hints, String.valueOf(GameProgress.hintCount)));

                        // Set word as pending highlight
                        activity.pendingHighlight = word;
                        break;
                    }
                }
                // Runs even when every word is already found; pendingHighlight then stays null and
                // no hint is used.
                activity.retryPendingHighlight();
            }
        } else {
            // No hints available, show reward option
            activity.hintsRewardFrame.setVisibility(View.VISIBLE);
        }
    }
}
