/*
 * Forwards board gestures to GameController: each move passes the touch point to handleTouch, and
 * lifting or cancelling calls finishSelection.
 */
package app.game.model;

import android.view.MotionEvent;
import android.view.View;

import com.mt.wordsearch.game.GameController;

public class GridRushTouchListener 
		implements View.OnTouchListener {
	
	public final GameController controller;
	
	
	
	public GridRushTouchListener(final GameController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		
		// getAction is not masked, so a second finger's pointer-down and pointer-up match no case
		// and are ignored.
		final int action = event.getAction();
		
		// Same dispatch as GameTouchListener, but sent to the static handlers of
		// GameController.
		switch(action){
		
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			GameController.finishSelection(controller);
			break;
		case MotionEvent.ACTION_MOVE:
			GameController.handleTouch(controller, event.getX(), event.getY());
			break;
		}
		// Consuming down as well is what keeps later move and up events coming.
		return true;
		
	}

}
