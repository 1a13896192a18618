package app.game.ui;

import b.b.b.b.a.c_2;

import com.mt.wordsearch.activities.QuickGameActivity;

/**
 * Listener for the Grid Rush interstitial ad
 */
public class GridRushAdCallback extends c_2 {
    public final QuickGameActivity activity;

    public GridRushAdCallback(QuickGameActivity activity) {
        this.activity = activity;
    }

    /**
     * interstitialAd is assigned before this callback is registered; the other overrides do nothing.
     */
    @Override
    public void f() {
        activity.interstitialAd.e();
    }

    @Override
    public void a() {
    }

    @Override
    public void g() {
    }

    @Override
    public void e() {
    }

    @Override
    public void l() {
    }
}
