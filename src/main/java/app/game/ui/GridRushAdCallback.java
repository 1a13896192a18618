package app.game.ui;

import b.b.b.b.a.c_2;

import com.mt.wordsearch.activities.GridRushGameActivity;

/**
 * Listener for the Grid Rush interstitial ad
 */
public class GridRushAdCallback extends c_2 {
    public final GridRushGameActivity activity;

    public GridRushAdCallback(GridRushGameActivity activity) {
        this.activity = activity;
    }

    /**
     * adManager is assigned before this callback is registered; the other overrides do nothing.
     */
    @Override
    public void f() {
        activity.adManager.e();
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
