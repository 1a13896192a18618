/*
 * Builds a grid of inflated letter cells and turns pointer positions into straight-line selections
 * across them. A cell's index is always row * columnCount + column, so getCell, highlightWord and
 * handleTouch must agree on columnCount. handleTouch fixes the start cell on the first position
 * after a reset, then rebuilds the whole selection from that start on every new cell and
 * broadcasts its letters. finishSelection reports the word and clears every drag field, so it must
 * run before the next drag starts. Both are static and keep the drag state in public fields on the
 * board they are given.
 */
package com.mt.wordsearch.game;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.game.model.Direction;
import app.game.model.FoundWord;
import app.game.model.GameTouchListener;
import app.progress.GameProgress;
import app.puzzle.game.model.SelectionState;

import com.mt.wordsearch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter board, GameProgress.gridRows by GameProgress.gridColumns cells. A drag selects the
 * cells from its start cell along one of the eight directions; on release the selection goes to
 * the OnWordHighlightedListener. Selected cells show as selected, cells of found words as
 * activated.
 */
public class GameController extends GridLayout {

	public interface OnWordHighlightedListener {
		void onWordHighlighted(FoundWord word);
	}

	/**
	 * Read once when the board is built; later changes to GameProgress.gridColumns don't reach it,
	 * though getNumColumns returns the live value.
	 */
	public int columnCount = GameProgress.gridColumns;
	public List<View> selectedViews = new ArrayList<>();
	public SelectionState selectionState = new SelectionState();
	public View startCell;
	public View endCell;
	/**
	 * The cell of the last handled position; a later position in the same cell is ignored.
	 */
	public View lastCell;
	public Direction currentDirection;
	public String currentWord;
	/**
	 * Number of cells actually selected, which can be fewer than the drag distance plus one when
	 * the board edge cuts the line.
	 */
	public int selectionLength;
	public OnWordHighlightedListener listener;

	public GameController(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setColumnCount(columnCount);
		final LayoutInflater inflater = LayoutInflater.from(context);
		// Row count comes from GameProgress.gridRows at this moment; 8 rows by 8 columns inflates
		// 64 cells in row-major order.
		for (int i = 0; i < getNumRows() * columnCount; i++) {
			final LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
			// Zero size with weight 1 in both specs gives every cell an equal share of the grid's
			// width and height.
			params.width = 0;
			params.height = 0;
			addView(inflater.inflate(R.layout.game_cell, this, false), params);
		}
		setOnTouchListener(new GameTouchListener(this));
	}

	public int getNumColumns() {
		return GameProgress.gridColumns;
	}

	public int getNumRows() {
		return GameProgress.gridRows;
	}

	public View getCell(final int index) {
		return getChildAt(index);
	}

	public void setOnWordHighlightedListener(final OnWordHighlightedListener listener) {
		this.listener = listener;
	}

	/**
	 * Marks the cells of a found word; a hint flashes them instead.
	 */
	public void highlightWord(final FoundWord word, final boolean hint) {
		// The steps are not checked, so the word must lie wholly on the board from its row and
		// column along its direction.
		int row = word.row;
		int column = word.column;
		for (int i = 0; i < word.word.length(); i++) {
			final View cell = getCell(row * columnCount + column);
			if (hint) {
				// A hint fades each cell in from transparent over 500 ms and does not set
				// activated.
				final Animation flash = new AlphaAnimation(0.0f, 1.0f);
				flash.setDuration(500);
				cell.startAnimation(flash);
			} else {
				cell.setActivated(true);
			}
			row += rowStep(word.direction);
			column += columnStep(word.direction);
		}
	}

	/**
	 * Extends the selection to the cell under (x, y): from the start cell along the direction of
	 * that cell, as far as it reaches.
	 */
	public static void handleTouch(final GameController board, final float x, final float y) {
		final int rows = board.getNumRows();
		// Clamping keeps drags past an edge on the nearest cell; e.g. width 800 with 8 columns and
		// x 350 gives 350 * 8 / 800 = 3.5, cast to column 3, while x 900 clamps to 7.
		final int column = Math.max(0, Math.min(board.columnCount - 1, (int) (x * board.columnCount / board.getWidth())));
		final int row = Math.max(0, Math.min(rows - 1, (int) (y * rows / board.getHeight())));
		final View cell = board.getCell(row * board.columnCount + column);
		if (cell == board.lastCell) {
			return;
		}
		board.lastCell = cell;
		final SelectionState state = board.selectionState;
		// startCell is null after construction and after finishSelection, so the first position of
		// each drag fixes the start.
		if (board.startCell == null) {
			board.startCell = cell;
			state.startRow = row;
			state.startColumn = column;
		}
		final int down = row - state.startRow;
		final int right = column - state.startColumn;
		// Chebyshev distance: moving from (0,0) to (3,2) gives length 3, so four cells are walked.
		final int length = Math.max(Math.abs(down), Math.abs(right));
		// Rows grow downward, so down is negated to get a counter-clockwise angle; (0,0) to (1,3)
		// gives atan2(-1, 3), about -0.32 rad, which the tests expect to snap to EAST. Zero length
		// leaves no direction.
		board.currentDirection = length == 0 ? null : Direction.fromAngle((float) Math.atan2(-down, right));

		// Rebuilt from scratch on each new cell, so cells left behind by a change of direction
		// lose their selected state.
		clearSelectedViews(board);
		final StringBuilder letters = new StringBuilder();
		int r = state.startRow;
		int c = state.startColumn;
		// Walks length + 1 cells along the snapped direction but stops at the edge; from (1,0)
		// towards (0,2) the direction is north-east, giving (1,0) and (0,1) before row -1 ends the
		// loop. With no direction, length is 0 and only the start cell is taken.
		for (int i = 0; i <= length && r >= 0 && r < rows && c >= 0 && c < board.columnCount; i++) {
			final View selected = board.getCell(r * board.columnCount + c);
			selected.setSelected(true);
			board.selectedViews.add(selected);
			letters.append(((TextView) selected.findViewById(R.id.letter)).getText());
			board.endCell = selected;
			if (board.currentDirection != null) {
				r += rowStep(board.currentDirection);
				c += columnStep(board.currentDirection);
			}
		}
		board.currentWord = letters.toString();
		board.selectionLength = board.selectedViews.size();
		showText(board, board.currentWord);
	}

	/**
	 * Ends the drag: a selection of two or more cells goes to the listener, then it is cleared.
	 */
	public static void finishSelection(final GameController board) {
		// A null direction means the drag never left its start cell, so nothing is reported;
		// otherwise listener must already be set.
		if (board.currentDirection != null) {
			board.listener.onWordHighlighted(new FoundWord(board.currentWord, board.selectionState.startRow,
					board.selectionState.startColumn, board.currentDirection, board.getContext()));
		}
		clearSelectedViews(board);
		board.selectionState = new SelectionState();
		board.startCell = null;
		board.endCell = null;
		// Clearing lastCell lets the next drag start on the same cell this one ended on.
		board.lastCell = null;
		board.currentDirection = null;
		board.currentWord = null;
		board.selectionLength = 0;
		showText(board, "");
	}

	private static void clearSelectedViews(final GameController board) {
		for (final View view : board.selectedViews) {
			view.setSelected(false);
		}
		board.selectedViews.clear();
	}

	/**
	 * Sends the selected letters to the "wordsearch" receivers; an empty word hides them.
	 */
	private static void showText(final GameController board, final String word) {
		// LocalBroadcastManager delivers only to receivers registered in this app process for that
		// action.
		LocalBroadcastManager.getInstance(board.getContext()).sendBroadcast(new Intent("wordsearch").putExtra("Command", "showText").putExtra("word", word));
	}

	private static int rowStep(final Direction direction) {
		// Row 0 is the top, so north steps -1 and south +1; EAST and WEST give 0.
		return direction.isNorth() ? -1 : direction.isSouth() ? 1 : 0;
	}

	private static int columnStep(final Direction direction) {
		return direction.isWest() ? -1 : direction.isEast() ? 1 : 0;
	}
}
