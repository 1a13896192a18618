/*
 * Click handler that branches on rewardedAd.b(). When it is true, it calls rewardedAd.f().
 * Otherwise it replaces the activity's interstitialAd with a new j, configures it, and asks the
 * activity to load a reward video.
 */
package app.game.ui;

import android.view.View;

import b.b.b.b.a.e_2;
import b.b.b.b.a.j;

import com.mt.wordsearch.R;
import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Handles rewarded ad interactions in Grid Rush
 */
public class GridRushLevelAdListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public GridRushLevelAdListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.rewardedAd.b()) {
            // Show rewarded ad if available
            activity.rewardedAd.f();
        } else {
            // Set up a new interstitial ad
            activity.interstitialAd = new j(activity);
            activity.interstitialAd.c(activity.getString(R.string.admob_inter_pid));
            activity.interstitialAd.a(new e_2.a_2().a());
            // The callback must be attached after interstitialAd is assigned above, because
            // GridRushAdCallback reads activity.interstitialAd when it fires.
            activity.interstitialAd.b(new GridRushAdCallback(activity));
            activity.loadRewardVideo();
        }
    }
}
