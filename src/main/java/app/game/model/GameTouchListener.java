/*
 * Turns touch gestures on the board into controller calls: moves pass the touch point to
 * handleTouch, and lifting or cancelling calls finishSelection.
 */
package app.game.model;

import android.view.MotionEvent;
import android.view.View;

import com.mt.wordsearch.game.GameController;

/**
 * Dispatches the touch events to the controller
 */
public class GameTouchListener implements View.OnTouchListener {
	
	public final GameController controller;

	public GameTouchListener(final GameController controller) {
		this.controller = controller;
	}
	
	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		//Call the appropiate method from the controller
		
		final int action = event.getAction();
		
		switch (action) {
		// Down is ignored, so a touch that never moves reaches only finishSelection.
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
		// Returning true for every action, down included, keeps the view sending the later move
		// and up events.
		return true;
	}

}
