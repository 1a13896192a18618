/*
 * Plain mutable holder for a drag's start cell; the board replaces it with a new one when a drag
 * ends.
 */
package app.puzzle.game.model;

/**
 * The drag in progress on the board: the row and column of the cell it started on.
 */
public class SelectionState {
	public int startRow;
	public int startColumn;
}
