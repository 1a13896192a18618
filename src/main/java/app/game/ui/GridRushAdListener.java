package app.game.ui;

import android.view.View;

import b.b.b.b.a.c_2;
import b.b.b.b.a.k;

import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Ad listener for the Grid Rush ad view
 */
public class GridRushAdListener extends c_2 {
    public final QuickGameActivity activity;

    /**
     * Holds the activity whose adView this listener hides.
     */
    public GridRushAdListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f() {
        // Show the ad view if it is hidden
        if (activity.adView.getVisibility() == View.GONE) {
            activity.adView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a visible view is hidden; a view that is already hidden stays as it is.
     */
    @Override
    public void c(k error) {
        // Hide the ad view if it is showing
        if (activity.adView.getVisibility() == View.VISIBLE) {
            activity.adView.setVisibility(View.GONE);
        }
    }
}
