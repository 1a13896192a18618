/*
 * Exit click handler that opens MainScreen, then finishes QuickGameActivity so the game screen is
 * not left on the back stack under the menu.
 */
package app.game.ui;

import android.content.Intent;
import android.view.View;

import com.mt.wordsearch.activities.MainScreen;
import com.mt.wordsearch.activities.QuickGameActivity;

public class QuickGameExitListener implements View.OnClickListener {
    public final QuickGameActivity activity;

    public QuickGameExitListener(QuickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainScreen.class));
        activity.finish();
    }
}
