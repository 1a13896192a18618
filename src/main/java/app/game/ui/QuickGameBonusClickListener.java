package app.game.ui;

import android.view.View;


import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Handles the rewarded ad button in Quick Game
 */
public class QuickGameBonusClickListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public QuickGameBonusClickListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is set before either branch, so it stays true even when only a load is started.
     */
    @Override
    public void onClick(View view) {
        // Mark hint reward as pending for ad completion
        activity.pendingHintReward = true;
        // Show the ad if it is ready, otherwise load
        if (activity.rewardedAd.b()) {
            activity.rewardedAd.f();
        } else {
            activity.loadInterstitial();
        }
    }
}
