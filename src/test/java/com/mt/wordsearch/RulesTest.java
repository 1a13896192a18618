/*
 * Checks FoundWord equality and Direction.fromAngle without any Android screen. FoundWord is built
 * with a null context, and because equality depends on the static GameProgress difficulty and
 * level, mode() sets both before each comparison.
 */
package com.mt.wordsearch;

import app.game.model.Direction;
import app.game.model.FoundWord;
import app.progress.GameProgress;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RulesTest {
    private static FoundWord word(String text, int row, int column, Direction direction) {
        return new FoundWord(text, row, column, direction, null);
    }

    private static void mode(int difficulty, int level) {
        GameProgress.difficulty = difficulty;
        GameProgress.playerLevel = level;
    }

    @Test
    public void foundWordEquality() {
        mode(2, 1);
        // On difficulty 2 the same letters read backwards count as equal wherever they lie, while
        // an identical word must also share its start and direction.
        assertTrue(word("CAT", 0, 0, Direction.EAST).equals(word("TAC", 5, 5, Direction.NORTH)));
        assertTrue(word("DOG", 1, 1, Direction.EAST).equals(word("DOG", 1, 1, Direction.EAST)));
        assertFalse(word("DOG", 1, 1, Direction.EAST).equals(word("DOG", 2, 1, Direction.EAST)));
        assertFalse(word("DOG", 1, 1, Direction.EAST).equals(word("DOG", 1, 1, Direction.SOUTH)));
        assertFalse(word("CAT", 0, 0, Direction.EAST).equals(word("CATS", 3, 0, Direction.EAST)));
    }

    @Test
    public void easyBelowLevel21IsLenient() {
        mode(1, 20);
        // Easy up to level 20 accepts one word inside another either way: STAC reversed is CATS,
        // which contains CAT; level 21 makes it strict.
        assertTrue(word("CAT", 0, 0, Direction.EAST).equals(word("CATS", 3, 0, Direction.EAST)));
        assertTrue(word("STAC", 0, 0, Direction.EAST).equals(word("CAT", 3, 0, Direction.EAST)));
        assertFalse(word("CAT", 0, 0, Direction.EAST).equals(word("DOG", 3, 0, Direction.EAST)));
        mode(1, 21);
        assertFalse(word("CAT", 0, 0, Direction.EAST).equals(word("CATS", 3, 0, Direction.EAST)));
    }

    @Test
    public void anglesFallIntoEightSectors() {
        Direction[] counterClockwise = {Direction.EAST, Direction.NORTH_EAST, Direction.NORTH, Direction.NORTH_WEST,
                Direction.WEST, Direction.SOUTH_WEST, Direction.SOUTH, Direction.SOUTH_EAST};
        for (int i = 0; i < 8; i++) {
            for (double angle : new double[] {i * Math.PI / 4, i * Math.PI / 4 + 0.3}) {
                // Each of the eight directions covers its multiple of π/4 and 0.3 rad beyond it,
                // counting counter-clockwise from EAST; angles above π are wrapped to negative, so
                // 7π/4 + 0.3 becomes -π/4 + 0.3 for SOUTH_EAST.
                assertEquals(counterClockwise[i], Direction.fromAngle((float) (angle > Math.PI ? angle - 2 * Math.PI : angle)));
            }
        }
        // -π lands on WEST, just as π does in the loop.
        assertEquals(Direction.WEST, Direction.fromAngle((float) -Math.PI));
        assertEquals(Direction.EAST, Direction.fromAngle(0.3926990032196045f));
        assertEquals(Direction.NORTH, Direction.fromAngle(1.1780970096588135f));
    }
}
