package app.game.ui;

import android.view.View;

import b.b.b.b.a.c_2;
import b.b.b.b.a.k;

import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Ad listener for the Quick Game ad view
 */
public class QuickGameBannerAdListener extends c_2 {
    public final QuickGameActivity activity;

    public QuickGameBannerAdListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Together with c(k) below, this makes the view follow whichever of the two callbacks came
     * last.
     */
    @Override
    public void f() {
        // Show the ad view if it is hidden
        if (activity.adView.getVisibility() == View.GONE) {
            activity.adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void c(k error) {
        // Hide the ad view if it is showing
        if (activity.adView.getVisibility() == View.VISIBLE) {
            activity.adView.setVisibility(View.GONE);
        }
    }
}
