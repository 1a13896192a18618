package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Shows the bonus word frame while its animation runs
 */
public class QuickGameAnimStartListener implements Animation.AnimationListener {
    public final QuickGameActivity activity;

    public QuickGameAnimStartListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Plays bonusWordFound on every start; SoundPlayer stays silent while GameProgress.soundEnabled
     * is off.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        activity.soundPlayer.playSound("bonusWordFound", activity);
        activity.bonusWordFrame.setVisibility(View.VISIBLE);
    }

    /**
     * The bonus frame is visible only while the animation runs.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        activity.bonusWordFrame.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
