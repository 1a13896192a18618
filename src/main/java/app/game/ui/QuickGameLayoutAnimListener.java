/*
 * Animation listener that acts only when its animation ends. At that point it starts the word
 * list's layout animation, so the list items animate afterwards rather than alongside it.
 */
package app.game.ui;

import android.view.animation.Animation;

import com.mt.wordsearch.activities.QuickGameActivity;

public class QuickGameLayoutAnimListener implements Animation.AnimationListener {
    public final QuickGameActivity activity;

    public QuickGameLayoutAnimListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.wordListView.startLayoutAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
