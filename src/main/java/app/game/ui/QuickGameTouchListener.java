package app.game.ui;

import android.view.MotionEvent;
import android.view.View;

import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Touch listener for Quick Game that consumes move events
 */
public class QuickGameTouchListener implements View.OnTouchListener {
    public final QuickGameActivity activity;

    public QuickGameTouchListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true for ACTION_MOVE stops the view's own drag handling; taps and other actions
     * still reach it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consume move events, let all others through
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
