/*
 * When the level-complete animation ends, this records the elapsed time and advances level and
 * score in the shared GameProgress statics. It persists both values, then swaps the main frame for
 * the game-over frame listing the bonus words.
 */
package app.game.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;

import app.progress.GameProgress;

import com.mt.wordsearch.R;
import com.mt.wordsearch.activities.QuickGameActivity;

import java.util.Collections;
import java.util.Locale;

public class QuickGameLevelCompleteListener implements Animation.AnimationListener {
    public final QuickGameActivity activity;

    public QuickGameLevelCompleteListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (GameProgress.soundEnabled) {
            activity.soundPlayer.playSound("levelComplete", activity);
        }

        // The elapsed milliseconds since startTime are split into fields. For example, 3725000 ms
        // is 3725 s, giving seconds 5, minutes 2 and hours 1, shown as 01:02:05. Hours wrap modulo
        // 24.
        long timeTaken = System.currentTimeMillis() - GameProgress.startTime;
        int seconds = (int) (timeTaken / 1000) % 60;
        int minutes = (int) ((timeTaken / (1000*60)) % 60);
        int hours = (int) ((timeTaken / (1000*60*60)) % 24);

        activity.timeOnLevelText.setText(String.format(Locale.getDefault(),"%02d", hours)
                + ":" + String.format(Locale.getDefault(),"%02d", minutes)
                + ":" + String.format(Locale.getDefault(),"%02d", seconds));

        // Level and score are updated in memory first so the editor below writes the new values.
        // apply() stores them asynchronously.
        GameProgress.playerLevel++;
        GameProgress.playerScore += activity.roundScore;

        SharedPreferences.Editor editor = GameProgress.preferences.edit();
        editor.putInt("PLAYER_LEVEL", GameProgress.playerLevel);
        editor.putInt("PLAYER_SCORE", GameProgress.playerScore);
        editor.apply();
        activity.gameOverFrame.setVisibility(View.VISIBLE);
        activity.mainFrame.setVisibility(View.GONE);

        activity.bonusWordsFoundText.setText(activity.hiddenWords.size() + " BONUS WORDS FOUND");

        // Sorting is case-insensitive and in place, so the adapter below shows hiddenWords in that
        // order.
        if (activity.hiddenWords.size() > 0) {
            Collections.sort(activity.hiddenWords, String.CASE_INSENSITIVE_ORDER);
        }
        activity.bonusWordsGrid.setAdapter(new ArrayAdapter<>(activity, R.layout.quick_game_bonus_word_item_cell, activity.hiddenWords));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
