package app.progress;

import android.content.SharedPreferences;

/**
 * Process-wide mutable state; startTime is first set when this class loads.
 */
public class GameProgress {

    public static int gridRows = 8;
    public static int gridColumns = 8;

    // Player statistics
    public static int playerLevel = 1;
    /**
     * Written to preferences as PLAYER_LEVEL and PLAYER_SCORE when a Quick Game level completes.
     */
    public static int playerScore = 0;

    // Available hints
    public static int hintCount = 1;
    public static int difficulty = 1;

    public static boolean soundEnabled = true;
    public static String pendingEvent;

    // Start time of the current level
    public static long startTime = System.currentTimeMillis();
    public static int displayHeight = 0;
    public static int displayWidth = 0;

    // Persistent storage for game progress
    public static SharedPreferences preferences;
}
