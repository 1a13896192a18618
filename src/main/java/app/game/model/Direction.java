/*
 * Defines eight compass directions, each holding a screen angle in degrees (south 90, north 270),
 * and maps radian angles onto them by sector. The predicates group directions by component, so a
 * diagonal answers true to two of them.
 */
package app.game.model;

/**
 * Enum to store the eight available directions
 */
public enum Direction {
	EAST(0.0f), NORTH_EAST(315f),
	NORTH(270f), NORTH_WEST(225f),
	WEST(180f), SOUTH_WEST(135f),
	SOUTH(90f), SOUTH_EAST(45f);
	
	public float angle;
	
	private Direction(final float angle){
		this.angle = angle;
	}

	// The bounds are the sector borders in radians, at odd multiples of pi/8
	public static Direction fromAngle(final float angle) {
		if (angle <= 0.3926990032196045 && angle >= -0.3926990032196045) {
			return EAST;
		} else if (angle > 0.3926990032196045 && angle < 1.1780970096588135) {
			return NORTH_EAST;
		} else if ((angle >= 1.1780970096588135) && (angle <= 1.9634950160980225)) {
			return NORTH; 
		} else if (angle > 1.9634950160980225 && angle < 2.7488930225372314) {
			return NORTH_WEST;
		} else if ((angle >= 2.7488930225372314) || (angle <= -2.7488930225372314)) {
			return WEST;
		} else if (angle < -1.9634950160980225 && angle > -2.7488930225372314) {
			return SOUTH_WEST;
		} else if (angle <= -1.1780970096588135 && angle >= -1.9634950160980225) {
			return SOUTH;
		} else {
			return SOUTH_EAST;
		}
	}
	
	public boolean isDiagonal(){
		return (this==NORTH_EAST||this==SOUTH_EAST||this==NORTH_WEST||this==SOUTH_WEST);
	}
	public boolean isSouth(){
		return this==SOUTH||this==SOUTH_WEST||this==SOUTH_EAST;
	}
	public boolean isWest(){
		return (this == WEST||this == NORTH_WEST|| this==SOUTH_WEST);
	}
	public boolean isEast(){
		return (this==EAST||this==NORTH_EAST || this==SOUTH_EAST);
	}
	public boolean isNorth(){
		return (this==NORTH || this==NORTH_WEST || this==NORTH_EAST);
	}	
}
