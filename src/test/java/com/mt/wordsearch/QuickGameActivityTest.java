/*
 * Plays QuickGameActivity under Robolectric by dispatching synthetic touch events to its
 * GameController, then checks the game views and the static GameProgress state. Each test starts
 * level 1 on easy difficulty with an 8-column grid, and the helpers assume an 8 by 8 board: y
 * positions, cell indexes and lettersAt bounds all use 8. idle() advances the main looper clock
 * for timed effects, and runUntil steps it when a state shows only briefly. A drag is a down at
 * the start cell, one move per cell and an up back at the start.
 */
package com.mt.wordsearch;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.game.model.Direction;
import app.game.model.FoundWord;
import app.progress.GameProgress;
import app.storage.WordDatabase;

import com.mt.wordsearch.activities.MainScreen;
import com.mt.wordsearch.activities.QuickGameActivity;
import com.mt.wordsearch.game.GameController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuickGameActivityTest {
    private ActivityController<QuickGameActivity> controller;
    private QuickGameActivity game;
    private GameController board;

    @Before
    public void startGame() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // GameProgress is static and shared by all tests, so level, score, difficulty and columns
        // are reset here; gridColumns must be set before the activity builds the board, which
        // reads it once.
        GameProgress.preferences = null;
        GameProgress.playerLevel = 1;
        GameProgress.playerScore = 0;
        GameProgress.difficulty = 1;
        GameProgress.gridColumns = 8;
        controller = Robolectric.buildActivity(QuickGameActivity.class).setup();
        game = controller.get();
        board = game.gameBoard;
        // Two seconds lets start-up work timed on the main looper finish before a test touches the
        // board.
        idle(2);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Aims at a cell centre: x = (column + 0.5) * width / columns, so a board 800 px wide with 8
     * columns puts column 2 at 250 px; y divides the height by a fixed 8 rows.
     */
    private void touch(int action, int row, int column) {
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                (column + 0.5f) * board.getWidth() / board.columnCount, (row + 0.5f) * board.getHeight() / 8, 0));
    }

    /** Drags from (row, column) over length cells in the direction, without lifting. */
    private void dragOver(int row, int column, Direction direction, int length) {
        touch(MotionEvent.ACTION_DOWN, row, column);
        for (int i = 0; i < length; i++) {
            // i starts at 0, so the first move repeats the down cell and the last reaches length -
            // 1 steps away; e.g. length 3 east from (2,1) moves over (2,1), (2,2) and (2,3).
            touch(MotionEvent.ACTION_MOVE, row + i * rowStep(direction), column + i * columnStep(direction));
        }
        idle(0);
    }

    private void drag(int row, int column, Direction direction, int length) {
        dragOver(row, column, direction, length);
        // The up is sent at the start cell; the tests expect the word built by the moves to count
        // all the same.
        touch(MotionEvent.ACTION_UP, row, column);
        // Two seconds lets timed effects of the release, such as the bonus frame, run out.
        idle(2);
    }

    private void drag(FoundWord word) {
        drag(word.row, word.column, word.direction, word.word.length());
    }

    private static int rowStep(Direction direction) {
        return direction.isNorth() ? -1 : direction.isSouth() ? 1 : 0;
    }

    private static int columnStep(Direction direction) {
        return direction.isWest() ? -1 : direction.isEast() ? 1 : 0;
    }

    private TextView cell(int row, int column) {
        return board.getCell(row * 8 + column).findViewById(R.id.letter);
    }

    /** The letters on the board from (row, column), or null where the board ends first. */
    private String lettersAt(int row, int column, Direction direction, int length) {
        StringBuilder letters = new StringBuilder();
        // row and column advance in the for header, so the bounds check runs before each letter is
        // read.
        for (int i = 0; i < length; i++, row += rowStep(direction), column += columnStep(direction)) {
            if (row < 0 || row > 7 || column < 0 || column > 7) {
                return null;
            }
            letters.append(cell(row, column).getText());
        }
        return letters.toString();
    }

    /** A selection on the board, of 3 to 8 letters, that no listed word equals and that is or is not a dictionary word. */
    private FoundWord unlistedSelection(boolean inDictionary) {
        WordDatabase database = new WordDatabase(game);
        database.openDatabase();
        // Only these 5000 random entries serve as the dictionary for the inDictionary test.
        Set<String> dictionary = new HashSet<>(Arrays.asList(database.getRandomWords(5000)));
        database.close();
        for (int length = 3; length <= 8; length++)
            for (int row = 0; row < 8; row++)
                for (int column = 0; column < 8; column++)
                    for (Direction direction : Direction.values()) {
                        String letters = lettersAt(row, column, direction, length);
                        // Shortest lengths come first, then row, column and the order of
                        // Direction.values(); the first match is returned.
                        if (letters == null || dictionary.contains(letters) != inDictionary) continue;
                        FoundWord selection = new FoundWord(letters, row, column, direction, game);
                        boolean listed = false;
                        // FoundWord.equals is lenient under the easy difficulty set in startGame
                        // (see RulesTest), so any selection it matches to a listed word is
                        // skipped.
                        for (FoundWord word : game.solutionWords) listed |= word.equals(selection);
                        if (!listed) return selection;
                    }
        throw new AssertionError("no such selection on the board");
    }

    /**
     * Runs one task at a time, at most 1000, and stops as soon as done holds, so a state shown
     * only briefly is caught before later tasks change it.
     */
    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void aLevelPlacesItsListedWordsOnTheBoard() {
        // A level lists one to eight words, and each must read letter for letter on the board from
        // its start.
        assertTrue(game.solutionWords.size() > 0 && game.solutionWords.size() <= 8);
        for (FoundWord word : game.solutionWords) {
            assertEquals(word.word, lettersAt(word.row, word.column, word.direction, word.word.length()));
        }
        assertEquals(game.solutionWords.size(), game.wordListView.getAdapter().getCount());
        assertEquals("Level 1", game.levelText.getText().toString());
        assertEquals("Hints: 1", game.hintsText.getText().toString());
        assertEquals("Score: 0", game.currentPointsText.getText().toString());
        assertNotNull(game.mainLayout.getBackground());
    }

    @Test
    public void wordsReachTheTopRowAndLeftColumnGoingNorthAndWest() {
        boolean top = false, left = false;
        // Tries up to 30 levels; a north word ending on row 0 starts on row length - 1, e.g. a
        // 4-letter word from row 3.
        for (int level = 0; level < 30 && !(top && left); level++) {
            game.startLevel(true);
            for (FoundWord word : game.solutionWords) {
                top |= word.direction.isNorth() && word.row == word.word.length() - 1;
                left |= word.direction.isWest() && word.column == word.word.length() - 1;
            }
        }
        assertTrue(top && left);
    }

    @Test
    public void draggingSelectsLettersAlongADirection() {
        FoundWord word = game.solutionWords.iterator().next();
        // Stops after three cells without lifting, so the selection text shows the word's first
        // three letters.
        dragOver(word.row, word.column, word.direction, 3);
        assertEquals(word.word.substring(0, 3), game.currentSelectionText.getText().toString());
        assertEquals(View.VISIBLE, game.currentSelectionText.getVisibility());
        assertTrue(cell(word.row, word.column).isSelected());
        touch(MotionEvent.ACTION_UP, word.row, word.column);
        idle(0);
        assertEquals(View.GONE, game.currentSelectionText.getVisibility());
        assertFalse(cell(word.row, word.column).isSelected());
    }

    @Test
    public void findingAListedWordStrikesItAndScores() {
        FoundWord word = game.solutionWords.iterator().next();
        drag(word);
        assertTrue(game.wordListAdapter.foundWords.contains(word));
        assertTrue(cell(word.row, word.column).isActivated());
        // On level 1 a found word scores its letter count.
        assertEquals("Score: " + word.word.length(), game.currentPointsText.getText().toString());
        int position = game.wordListAdapter.words.indexOf(word);
        TextView listed = (TextView) game.wordListAdapter.getView(position, null, game.wordListView);
        assertTrue((listed.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void onAWideGridAFoundWordLeavesTheList() {
        // Set before building a second activity, because the board reads the column count once
        // when built; touch then uses board.columnCount for x.
        GameProgress.gridColumns = 10;
        game = Robolectric.buildActivity(QuickGameActivity.class).setup().get();
        board = game.gameBoard;
        idle(2);
        FoundWord word = game.wordListAdapter.words.get(1);
        drag(word);
        assertFalse(game.wordListAdapter.words.contains(word));
        for (int i = 0; i < game.wordListView.getChildCount(); i++) {
            assertEquals(game.wordListAdapter.words.get(i).word,
                    ((TextView) game.wordListView.getChildAt(i)).getText().toString().toUpperCase());
        }
    }

    @Test
    public void anUnlistedDictionaryWordIsABonusWord() {
        FoundWord bonus = unlistedSelection(true);
        dragOver(bonus.row, bonus.column, bonus.direction, bonus.word.length());
        touch(MotionEvent.ACTION_UP, bonus.row, bonus.column);
        // The bonus frame shows only for a while, so tasks are stepped until it appears rather
        // than idled past it.
        runUntil(() -> game.bonusWordFrame.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, game.bonusWordFrame.getVisibility());
        idle(2);
        assertEquals(View.GONE, game.bonusWordFrame.getVisibility());
        assertEquals(1, game.hiddenWords.size());
        assertEquals(bonus.word, game.hiddenWords.get(0));
        assertEquals(bonus.word, game.bonusWordText.getText().toString());
        // A bonus word goes to hiddenWords, not to foundWords.
        assertTrue(game.foundWords.isEmpty());
    }

    @Test
    public void lettersThatAreNoWordChangeNothing() {
        FoundWord noWord = unlistedSelection(false);
        drag(noWord.row, noWord.column, noWord.direction, noWord.word.length());
        assertTrue(game.hiddenWords.isEmpty());
        assertTrue(game.foundWords.isEmpty());
        assertEquals(0, game.roundScore);
    }

    @Test
    public void aSelectionSnapsToADirectionAndStopsAtTheEdge() {
        FoundWord word = game.solutionWords.iterator().next();
        // A move with no down before it still starts a selection; on that single cell the up
        // reports nothing.
        touch(MotionEvent.ACTION_MOVE, word.row, word.column);
        touch(MotionEvent.ACTION_UP, word.row, word.column);
        assertTrue(game.foundWords.isEmpty());

        touch(MotionEvent.ACTION_MOVE, 0, 0);
        // From (0,0): down 1, right 3, length 3, so four cells of row 0.
        touch(MotionEvent.ACTION_MOVE, 1, 3);
        assertEquals(Direction.EAST, board.currentDirection);
        assertEquals(lettersAt(0, 0, Direction.EAST, 4), board.currentWord);
        // Down 3, right 2, length 3: south-east gives (0,0), (1,1), (2,2) and (3,3).
        touch(MotionEvent.ACTION_MOVE, 3, 2);
        assertEquals(Direction.SOUTH_EAST, board.currentDirection);
        assertEquals(4, board.selectionLength);
        touch(MotionEvent.ACTION_UP, 3, 2);

        touch(MotionEvent.ACTION_MOVE, 1, 0);
        // From (1,0): north-east gives (1,0) and (0,1), then the top edge ends it, so two cells.
        touch(MotionEvent.ACTION_MOVE, 0, 2);
        assertEquals(Direction.NORTH_EAST, board.currentDirection);
        assertEquals(2, board.selectionLength);
    }

    @Test
    public void findingTheLastWordEndsTheLevelAndNextLevelStarts() {
        int score = 0;
        for (FoundWord word : game.solutionWords) {
            drag(word);
            score += word.word.length();
        }
        assertEquals(View.VISIBLE, game.gameOverFrame.getVisibility());
        assertEquals(View.GONE, game.mainFrame.getVisibility());
        // Finishing the level sets the stored level to 2 and the stored score to the sum of the
        // word lengths.
        assertEquals(2, GameProgress.preferences.getInt("PLAYER_LEVEL", 0));
        assertEquals(score, GameProgress.preferences.getInt("PLAYER_SCORE", 0));
        assertTrue(game.timeOnLevelText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("0 BONUS WORDS FOUND", game.bonusWordsFoundText.getText().toString());

        game.nextLevelButton.performClick();
        assertEquals(View.VISIBLE, game.mainFrame.getVisibility());
        assertEquals(View.GONE, game.gameOverFrame.getVisibility());
        assertEquals("Level 2", game.levelText.getText().toString());
        assertTrue(game.foundWords.isEmpty());
        // 64 cells make the 8 by 8 board; none may keep the found-word state into level 2.
        for (int i = 0; i < 64; i++) {
            assertFalse(board.getCell(i).isActivated());
        }
    }

    @Test
    public void everyThirdLevelShowsTheVideo() {
        assertTrue(game.rewardedAd.b());
        // With playerLevel 3 the next-level click is expected to turn b() false and to leave one
        // hint.
        GameProgress.playerLevel = 3;
        game.nextLevelButton.performClick();
        assertFalse(game.rewardedAd.b());
        assertEquals(1, GameProgress.hintCount);
    }

    @Test
    public void aHintFlashesTheFirstUnfoundWord() {
        // Spends the single hint; pendingHighlight holds the word it picked.
        game.hintsFrame.performClick();
        assertEquals(0, GameProgress.hintCount);
        FoundWord hinted = game.pendingHighlight;
        assertNotNull(hinted);
        View first = board.getCell(hinted.row * 8 + hinted.column);
        // The flash starts on a later looper task, so tasks are stepped until the first cell has
        // an animation.
        runUntil(() -> first.getAnimation() != null);
        assertNotNull(first.getAnimation());
        drag(hinted);
        idle(2);
        assertNull(game.pendingHighlight);
    }

    @Test
    public void withoutAHintTheVideoGrantsOne() {
        GameProgress.hintCount = 0;
        game.hintsFrame.performClick();
        assertEquals(View.VISIBLE, game.hintsRewardFrame.getVisibility());
        game.hintsCloseButton.performClick();
        assertEquals(View.GONE, game.hintsRewardFrame.getVisibility());

        game.hintsFrame.performClick();
        game.videoRewardFrame.performClick();
        assertEquals(1, GameProgress.hintCount);
        assertEquals("Hints: 1", game.hintsText.getText().toString());
        assertEquals(View.GONE, game.hintsRewardFrame.getVisibility());

        // the video is used up: the interstitial takes its place
        GameProgress.hintCount = 0;
        // This reward click grants the hint only after a looper delay, hence idle(1).
        game.videoRewardFrame.performClick();
        idle(1);
        assertEquals(1, GameProgress.hintCount);
    }

    @Test
    public void aClosedGameNoLongerGetsTheSelectionBroadcast() {
        controller.pause().stop().destroy();
        // Same message GameController sends while dragging; after destroy no receiver should show
        // it.
        LocalBroadcastManager.getInstance(game).sendBroadcast(new Intent("wordsearch").putExtra("Command", "showText").putExtra("word", "CAT"));
        idle(0);
        assertEquals(View.GONE, game.currentSelectionText.getVisibility());
    }

    @Test
    public void homeReturnsToTheMenu() {
        assertEquals(View.VISIBLE, game.adView.getVisibility());
        // Home starts MainScreen and finishes this activity.
        game.homeButton.performClick();
        assertEquals(MainScreen.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }
}
