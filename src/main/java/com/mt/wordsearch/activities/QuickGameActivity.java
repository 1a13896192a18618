/*
 * Runs one quick word search round at a time: startLevel builds a new letter grid by laying random
 * dictionary words over shuffled cells and directions, keeps the first few placements as the words
 * to find, and shows them on the board and in the word list. The board reports each selection to
 * onWordHighlighted, which scores listed words, records dictionary bonus words, and fades the
 * frame out once every listed word is found. Hint counts live in GameProgress and are reset each
 * level; on every third non-initial level the hint is withheld and awardHint, called from ad
 * callbacks, restores it. A local broadcast receiver mirrors the current selection text, and the
 * lifecycle methods pass resume and destroy on to the banner and rewarded ad objects.
 */
package com.mt.wordsearch.activities;

import a.b.k.h;
import a.b.k.k;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.progress.GameProgress;
import app.game.model.Direction;
import app.game.model.FoundWord;
import app.puzzle.game.model.SelectionState;
import app.game.model.SoundPlayer;
import app.game.model.WordListAdapter;
import app.storage.WordDatabase;
import app.game.ui.QuickGameAdapterRunnable;
import app.game.ui.QuickGameAnimStartListener;
import app.game.ui.QuickGameBannerAdListener;
import app.game.ui.QuickGameBonusClickListener;
import app.game.ui.QuickGameExitListener;
import app.game.ui.QuickGameHideOverlayListener;
import app.game.ui.QuickGameHintListener;
import app.game.ui.QuickGameHomeListener;
import app.game.ui.QuickGameLayoutAnimListener;
import app.game.ui.QuickGameLevelCompleteListener;
import app.game.ui.QuickGameRestartListener;
import app.game.ui.QuickGameTouchListener;

import b.b.b.b.a.b0.c_2;
import b.b.b.b.a.j;
import b.b.b.b.f.a.nk2;
import b.b.b.b.f.a.xg;

import com.google.android.gms.ads.AdView;
import com.mt.wordsearch.R;
import com.mt.wordsearch.game.GameController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Activity hosting a quick word search game: it fills the letter grid with words
 * from the database and shows banner, rewarded video and interstitial ads.
 */

public class QuickGameActivity extends h implements GameController.OnWordHighlightedListener, c_2 {

    /**
     * Static, so the grid outlives this activity instance; startLevel replaces it with a new rows
     * by columns array each level, and cells no word covers keep the fill letter.
     */
    public static char[][] letterGrid; //The 2D grid of letters.
    public WordListAdapter wordListAdapter; //Adapter of the word list.
    /**
     * Permutation of 0 to rows*columns-1 where entry k stands for row k / columns and column k %
     * columns; with 8 columns, k = 19 is row 2, column 3. It is reshuffled every level, so
     * placement scans cells in a new order.
     */
    public int[] cellOrder; //Shuffled indices of the grid cells.
    /**
     * True once some word's letter is written there; a later word may only cross a used cell when
     * its letter matches.
     */
    public boolean[][] usedCells; //The 2D boolean array representing if a grid cell has a word assigned to it.
    public String[] words; //The list of words.
    /**
     * Counts only placements added to solutionWords and stops at GameProgress.gridColumns, which
     * caps the list of words to find.
     */
    public int wordsPlaced = 0; //Word count
    /**
     * Shown added to GameProgress.playerScore; startLevel resets it to 0.
     */
    public int roundScore = 0; // Current round score.
    public int rows;
    /**
     * Both start at GameProgress.gridRows, but startLevel overwrites them with the board's own
     * column and row counts before building the arrays.
     */
    public int columns = rows = GameProgress.gridRows;
    /**
     * Holds only the first GameProgress.gridColumns placed words; the level ends when foundWords
     * reaches the same size.
     */
    public Set<FoundWord> solutionWords = new HashSet<>(); //The words placed on the board
    /**
     * Shuffled in place for every candidate word during placement, so its order keeps changing
     * across levels.
     */
    public final Direction[] directions = Direction.values();
    public Set<FoundWord> foundWords = new HashSet<>(); //The words already found.
    /**
     * Bonus words found this level, each string kept once; recreated by startLevel.
     */
    public ArrayList<String> hiddenWords;
    public ArrayList<String> bonusWords;
    /**
     * Cleared by awardHint; while it is true the k0 callback also calls loadInterstitial.
     */
    public boolean pendingHintReward=false;

    public GameController gameBoard;
    public GridView bonusWordsGrid;
    public GridView wordListView;
    public ConstraintLayout mainLayout;
    public ConstraintLayout mainFrame;
    public ConstraintLayout gameOverFrame;
    public ConstraintLayout hintsRewardFrame;
    public TextView levelText;
    public TextView hintsText;
    public TextView currentPointsText;
    public TextView bonusWordsFoundText;
    public RelativeLayout hintsFrame;
    public AdView adView;
    /**
     * Replaced by a new object on each loadInterstitial call.
     */
    public j interstitialAd;
    public Button backButton;
    public ImageView homeButton;
    public ImageView nextLevelButton;
    public ImageView hintsCloseButton;
    public RelativeLayout videoRewardFrame;

    public RelativeLayout bonusWordFrame;
    public TextView bonusWordText;
    public TextView currentSelectionText;
    public TextView timeOnLevelText;

    /**
     * The rewarded video ad. When the user is rewarded, a hint is granted.
     */
    public b.b.b.b.a.b0.b_2 rewardedAd;


    /**
     * Used by startLevel to play the levelStart sound at the beginning of each level.
     */
    public SoundPlayer soundPlayer = new SoundPlayer();
    /**
     * Shows or hides the current selection text on local broadcasts.
     */
    public BroadcastReceiver commandReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!=null){
                // Any exception thrown while reading the extras is swallowed, so a malformed
                // broadcast leaves the label as it was.
                try{
                Bundle extras=intent.getExtras();
                if(extras!=null && extras.containsKey("Command")){
                    String command=extras.getString("Command");

                    // A Command extra that is present but null hides the label; commands other
                    // than showText are ignored.
                    if(command==null){
                        currentSelectionText.setVisibility(View.GONE);
                    }else if(command.equals("showText")){
                        String wordText=extras.getString("word");
                        if(currentSelectionText != null){
                            // An empty word clears and hides the label instead of showing an empty
                            // bar.
                            if(wordText.equals("")){
                                currentSelectionText.setText("");
                                currentSelectionText.setVisibility(View.GONE);
                            }else{
                                currentSelectionText.setText(wordText);
                                currentSelectionText.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
                }catch(Exception e){

                }
            }
        }
    };
    /**
     * The initial method to start the game, a Bundle object is passed in
     * the event a previous state is being restored.
     *
     * @param savedInstanceState of type Bundle, the state to restore if not null
     * @see Bundle
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        GameProgress.displayHeight=size.y;
        GameProgress.displayWidth=size.x;
        // Screen size is stored in GameProgress before the layout is chosen: a height under 1000
        // pixels uses game_screen, so an 800-pixel-tall display gets the small layout and a
        // 1920-pixel one the large layout.
        setContentView(GameProgress.displayHeight<1000?R.layout.game_screen:R.layout.game_screen_large);
        //load the preferences if they are not loaded yet
        if(GameProgress.preferences==null){
            // Created only while the shared static field is still null, so preferences set by an
            // earlier instance are kept.
            GameProgress.preferences = this.getSharedPreferences("MT.WORDSEARCH.SETTINGS",Context.MODE_PRIVATE);
        }
        //Hide the title bar
        ActionBar bar = getActionBar();
        if(null != bar){
            bar.hide();
        }

        // Every lookup must follow setContentView; the listener objects below receive this
        // activity and work on these fields.
        mainLayout = findViewById(R.id.mainLayout);
        mainFrame = findViewById(R.id.mainFrame);
        gameOverFrame = findViewById(R.id.gameOverFrame);
        hintsRewardFrame = findViewById(R.id.hintsRewardFrame);

        levelText = findViewById(R.id.level);
        hintsText = findViewById(R.id.hints);
        currentPointsText = findViewById(R.id.currentPoints);

        bonusWordsFoundText = findViewById(R.id.bonusWordsFoundText);

        hintsFrame = findViewById(R.id.hintsFrame);

        currentSelectionText = findViewById(R.id.currentSelectionTV);
        bonusWordFrame = findViewById(R.id.bonusWordFrame);
        bonusWordText = findViewById(R.id.bonusWordTV);
        timeOnLevelText = findViewById(R.id.timeOnLevelTV);

        bonusWordsGrid = findViewById(R.id.grid);
        wordListView = findViewById(R.id.grd_word_list);

        wordListView.setOnTouchListener(new QuickGameTouchListener(this));

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new QuickGameExitListener(this));

        homeButton= findViewById(R.id.homeButton);
        homeButton.setOnClickListener(new QuickGameHomeListener(this));

        nextLevelButton = findViewById(R.id.nextLevelButton);
        nextLevelButton.setOnClickListener(new QuickGameRestartListener(this));

        hintsFrame.setOnClickListener(new QuickGameHintListener(this));

        hintsCloseButton = findViewById(R.id.hintsCloseButton);
        hintsCloseButton.setOnClickListener(new QuickGameHideOverlayListener(this));

        videoRewardFrame = findViewById(R.id.videoRewardFrame);
        videoRewardFrame.setOnClickListener(new QuickGameBonusClickListener(this));


        /* initialize admob */
        k.i.n0(this, new b.b.b.b.a.w.c_2(){
            @Override
            public void a(b.b.b.b.a.w.b_2 initializationStatus) {

            }
        });

        /*
         *  Loads the banner ad and adds an AdListener to it
         */
        adView = findViewById(R.id.adView);
        b.b.b.b.a.e_2 request = new b.b.b.b.a.e_2.a_2().a();
        adView.setAdListener(new QuickGameBannerAdListener(this));
        adView.b(request);

        //rewarded video
        rewardedAd = nk2.d().a(this);
        // The activity, which implements c_2 with the callback overrides below, is handed to
        // rewardedAd.e before the first load request.
        rewardedAd.e(this);
        loadRewardVideo();

        //Starts the level
        this.startLevel(true);

        // Registered for the action "wordsearch" after the first level is built; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(commandReceiver, new IntentFilter("wordsearch"));
    }

    /**
     * Starts or restarts the game level.
     *
     * <p>This method initializes and restores all Views and models.
     * It also loads the next set of words from the database.
     * </p>
     */
    public final void startLevel(boolean initialStart) {

        /* load rewarded video */
        if(!rewardedAd.b()){
            // Reloads only when rewardedAd.b() returns false, so an ad that already reports true
            // is kept.
            loadRewardVideo();
        }

        //Play the level start sound
        soundPlayer.playSound("levelStart",this);

        //record start time
        GameProgress.startTime=System.currentTimeMillis();
        // Picks a random drawable from R.array.backgrounds; on any failure the previous background
        // stays. recycle releases the TypedArray and must come after the last read.
        try{
            TypedArray images = getResources().obtainTypedArray(R.array.backgrounds);
            int idx = new Random().nextInt(images.length());
            int bg = images.getResourceId(idx,-1);
            mainLayout.setBackgroundResource(bg);
            images.recycle();
        }catch(Exception e){}

        /*
         * Every third level (except on the first start) the hint is taken away
         * and the rewarded video is shown, or an interstitial if it is not loaded.
         */
        if (!initialStart && GameProgress.playerLevel%3==0) {
            // Example: finishing level 6 and calling startLevel(false) sets the hint count to 0,
            // while level 7 or the initial start gets 1. The hint returns only through awardHint.
            GameProgress.hintCount=0;

            // if video for hint reward is loaded , show it.
            if(rewardedAd.b()){
                rewardedAd.f();
            }//otherwise show the interstitial as fallback option
            else {
                loadInterstitial();
            }
        } else {
            //User can only use 1 hint a level
            GameProgress.hintCount = 1;
        }

        // All placement state is rebuilt here so nothing from the previous level carries into the
        // new grid.
        wordsPlaced = 0;

        gameBoard = findViewById(R.id.game_board);
        // Grid size follows the board view rather than GameProgress, so the arrays below match its
        // cells.
        columns = gameBoard.getNumColumns();
        rows = gameBoard.getNumRows();

        letterGrid = new char[rows][columns];

        usedCells = new boolean[rows][columns];

        //Reset the score
        roundScore = 0;

        // These texts use the hint count chosen above, so they must stay after that branch.
        hintsText.setText(this.getString(R.string.hints,String.valueOf(GameProgress.hintCount)));
        currentPointsText.setText(this.getString(R.string.currentScore,String.valueOf(GameProgress.playerScore + roundScore)));
        levelText.setText(this.getString(R.string.level, String.valueOf(GameProgress.playerLevel)));

        //Initialize these lists every round
        hiddenWords = new ArrayList<>();
        bonusWords = new ArrayList<>();

        /*
         * Load the words from the database.
         */
        WordDatabase database = new WordDatabase(this);

        // The database is opened and closed around one query that asks for 5000 random candidate
        // words.
        database.openDatabase();
        words = database.getRandomWords(5000);
        database.close();

        // Both sets must be emptied before placement so the word list and the completion check
        // start from zero.
        foundWords.clear();
        solutionWords.clear();

        // Reset the game board
        if (gameBoard.selectedViews != null) {
            gameBoard.selectedViews.clear();
        }
        // Clears any selection left over from the previous level so a drag in progress does not
        // carry across.
        gameBoard.selectionState = new SelectionState();
        gameBoard.startCell = null;
        gameBoard.endCell = null;
        gameBoard.lastCell = null;
        gameBoard.currentDirection = null;
        gameBoard.currentWord = null;
        gameBoard.selectionLength = 0;

        for (boolean[] row : usedCells) {
            Arrays.fill(row, false);
        }

        // Cells that no word covers show this letter: the first letter of the first word as
        // returned, before shuffling, or 'A' when there are no words.
        char initialFill = words != null && words.length > 0 ? words[0].charAt(0) : 'A';
        for (char[] row : letterGrid) {
            Arrays.fill(row, initialFill);
        }

        // Starts as the identity order, then each position i, from the end down, swaps with a
        // random j below it to give the cell visiting order.
        cellOrder = new int[rows * columns];
        Random random = new Random(System.currentTimeMillis());
        for (int i = 0; i < cellOrder.length; i++) {
            cellOrder[i] = i;
        }
        for (int i = cellOrder.length - 1; i >= 1; i--) {
            int j = random.nextInt(i);
            int tmp = cellOrder[i];
            cellOrder[i] = cellOrder[j];
            cellOrder[j] = tmp;
        }

        // Candidate words are shuffled the same way, so the placement order differs each level.
        for (int i = words.length - 1; i >= 1; i--) {
            int j = random.nextInt(i);
            String tmp = words[i];
            words[i] = words[j];
            words[j] = tmp;
        }

        // Words are tried one after another, and letters from earlier placements constrain every
        // later word.
        for (String word : words) {
            // Skips only words longer than both sides; a 9-letter word on a board with 8 columns
            // and 10 rows passes, but it can only fit going north or south.
            if (word.length() > columns && word.length() > rows) {
                continue;
            }

            // The direction order is reshuffled for each word, so a tie between directions at one
            // cell goes to a different direction each time.
            Random rand = new Random();
            for (int i = directions.length - 1; i >= 1; i--) {
                int j = rand.nextInt(i);
                Direction tmp = directions[i];
                directions[i] = directions[j];
                directions[j] = tmp;
            }

            // bestScore stays -1 when no cell and direction fits without a letter conflict, and
            // the word is then dropped.
            int bestRow = -1;
            int bestColumn = -1;
            int bestScore = -1;
            Direction bestDir = null;

            // Every cell, in shuffled order, is tried with every direction; the strict comparison
            // below keeps the first candidate among equal scores.
            for (int k : cellOrder) {
                final int i = k / columns;
                final int j = k % columns;

                for (Direction dir : directions) {
                    int maxLength;
                    // maxLength is the number of cells from (i, j) to the edge along dir; on a
                    // 10x10 grid at row 2, column 7 going north-east it is min(3, 3) = 3, so a
                    // 4-letter word is rejected there.
                    switch (dir.ordinal()) {
                        case 0: // east
                            maxLength = columns - j;
                            break;
                        case 1: // north-east
                            maxLength = Math.min(i + 1, columns - j);
                            break;
                        case 2: // north
                            maxLength = i + 1;
                            break;
                        case 3: // north-west
                            maxLength = Math.min(i + 1, j + 1);
                            break;
                        case 4: // west
                            maxLength = j + 1;
                            break;
                        case 5: // south-west
                            maxLength = Math.min(rows - i, j + 1);
                            break;
                        case 6: // south
                            maxLength = rows - i;
                            break;
                        case 7: // south-east
                            maxLength = Math.min(rows - i, columns - j);
                            break;
                        default:
                            maxLength = 0;
                            break;
                    }
                    if (maxLength < word.length()) {
                        continue;
                    }
                    // Walks the word across the grid: a used cell with a different letter rules
                    // the slot out with -1, and a used cell with the same letter counts as a
                    // shared letter.
                    int commonLetters = 0;
                    int m = 0;
                    int x = j;
                    int y = i;
                    for (m = 0; m < word.length(); m++) {
                        char letter = word.charAt(m);
                        if (usedCells[y][x] && letterGrid[y][x] != letter) {
                            commonLetters = -1;
                            break;
                        }
                        if (usedCells[y][x]) {
                            commonLetters++;
                        }
                        // Rows grow downward, so north moves y back and south moves it forward;
                        // diagonal directions step on both axes.
                        if (dir.isNorth()) {
                            y--;
                        } else if (dir.isSouth()) {
                            y++;
                        }
                        if (dir.isWest()) {
                            x--;
                        } else if (dir.isEast()) {
                            x++;
                        }
                    }
                    // Prefers the slot that reuses the most existing letters, which packs words
                    // together; on an empty board every fitting slot scores 0 and the first one
                    // found wins.
                    if (commonLetters > bestScore) {
                        bestScore = commonLetters;
                        bestColumn = j;
                        bestRow = i;
                        bestDir = dir;
                    }
                }
            }

            if (bestScore >= 0) {
                // The letters are written from the FoundWord's fields, along the same path the
                // scan just checked.
                FoundWord fw = new FoundWord(word, bestRow, bestColumn, bestDir, this);
                int y = fw.row;
                int x = fw.column;
                String wd = fw.word;
                Direction dir = fw.direction;

                for (int m = 0; m < wd.length(); m++) {
                    char letter = wd.charAt(m);
                    letterGrid[y][x] = letter;
                    usedCells[y][x] = true;
                    if (dir.isNorth()) {
                        y--;
                    } else if (dir.isSouth()) {
                        y++;
                    }
                    if (dir.isWest()) {
                        x--;
                    } else if (dir.isEast()) {
                        x++;
                    }
                }
                // Every placed word becomes grid letters, but only the first
                // GameProgress.gridColumns of them join the list to find; the rest only fill the
                // grid.
                if (wordsPlaced < GameProgress.gridColumns) {
                    solutionWords.add(fw);
                    wordsPlaced++;
                }
            }
        }

        gameBoard.setOnWordHighlightedListener(this);

        // Show the letters on the board
        for (int i = 0; i < letterGrid.length; i++) {
            for (int j = 0; j < letterGrid[i].length; j++) {
                // The cell index is columnCount * row + column; each cell is deactivated to clear
                // highlights from the last level before its letter is set.
                gameBoard.getCell(gameBoard.columnCount * i + j).setActivated(false);
                ((TextView) gameBoard.getCell(gameBoard.columnCount * i + j).findViewById(R.id.letter))
                        .setText("" + letterGrid[i][j]);
            }
        }

        // This local list hides the words field; the sorted list is what the adapter shows, with
        // the found set copied in, which is empty at this point.
        ArrayList<FoundWord> words = new ArrayList<>(solutionWords);
        Collections.sort(words);
        wordListAdapter = new WordListAdapter(this, words);
        wordListAdapter.foundWords.addAll(foundWords);
        wordListView.setAdapter(wordListAdapter);

        /*
         *  Fades in the game board and the word list.
         */
        AlphaAnimation showAnimation = new AlphaAnimation(0.0f, 1.0f);
        // One animation instance runs on all three views, and its listener does nothing.
        showAnimation.setDuration(1000);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        gameBoard.setVisibility(View.VISIBLE);
        gameOverFrame.setVisibility(View.GONE);
        mainFrame.setVisibility(View.VISIBLE);
        mainFrame.startAnimation(showAnimation);
        gameBoard.startAnimation(showAnimation);
        wordListView.startAnimation(showAnimation);

        gameBoard.setEnabled(true);
        wordListView.setEnabled(true);

    }

    /**
     * Starts a level on the given activity.
     */
    public static void startLevelOf(QuickGameActivity activity, boolean initialStart) {
        activity.startLevel(initialStart);
    }

    @Override
    public void w0() {

    }

    /**
     * Checks a selection from the board. An unfound listed word equal to it is found: marked,
     * scored and struck through, and the level closes once every listed word is found. A
     * dictionary word that equals no listed word is a bonus word, kept once in hiddenWords.
     */
    @Override
    public void onWordHighlighted(FoundWord selection) {
        boolean listed = false;
        // After a match that is already found the loop keeps going, and listed then skips the
        // dictionary lookup, so selecting a found word again has no effect.
        for (FoundWord word : solutionWords) {
            if (!word.equals(selection)) {
                continue;
            }
            if (isWordNotFound(word)) {
                foundWords.add(word);
                wordListAdapter.foundWords.add(word);
                // With more than 9 grid columns, found words are removed from the adapter's list
                // instead of only being marked.
                if (GameProgress.gridColumns > 9) {
                    wordListAdapter.words.removeAll(wordListAdapter.foundWords);
                }
                gameBoard.highlightWord(word, false);
                // Points equal the word length, so finding CAT adds 3 to roundScore.
                roundScore += word.word.length();
                currentPointsText.setText(this.getString(R.string.currentScore,String.valueOf(GameProgress.playerScore + roundScore)));
                runOnUiThread(new QuickGameAdapterRunnable(this));
                AlphaAnimation listAnimation = new AlphaAnimation(0.5f, 1.0f);
                listAnimation.setDuration(300);
                listAnimation.setAnimationListener(new QuickGameLayoutAnimListener(this));
                wordListView.startAnimation(listAnimation);
                // Once the last listed word is found, the frame fades out over one second and the
                // level-complete listener takes over.
                if (foundWords.size() == solutionWords.size()) {
                    AlphaAnimation closeAnimation = new AlphaAnimation(1.0f, 0.0f);
                    closeAnimation.setDuration(1000);
                    closeAnimation.setAnimationListener(new QuickGameLevelCompleteListener(this));
                    mainFrame.startAnimation(closeAnimation);
                }
                return;
            }
            listed = true;
        }
        if (listed) {
            return;
        }
        // Only a selection that matches no listed word reaches the database lookup.
        WordDatabase database = new WordDatabase(this);
        database.openDatabase();
        boolean inDictionary = database.containsWord(selection.word);
        database.close();
        // A dictionary word counts as a bonus only the first time; later repeats are ignored.
        if (inDictionary && !hiddenWords.contains(selection.word)) {
            hiddenWords.add(selection.word);
            bonusWordText.setText(selection.word);
            AlphaAnimation bonusAnimation = new AlphaAnimation(0.0f, 1.0f);
            bonusAnimation.setDuration(1500);
            bonusAnimation.setAnimationListener(new QuickGameAnimStartListener(this));
            bonusWordFrame.startAnimation(bonusAnimation);
        }
    }

    /**
     * Compares by word text, not position: a word with the same letters as any found entry counts
     * as found.
     */
    public final boolean isWordNotFound(FoundWord word){//if not found in foundWords list

        List<String> foundWordStrings = new ArrayList<>();

        for(FoundWord fw : foundWords){
            foundWordStrings.add(fw.word);

        }


        if(!foundWordStrings.contains(word.word)){
            return true;
        }else{
            return false;
        }



    }
    /**
     * Word that retryPendingHighlight keeps highlighting; null ends the loop.
     */
    public FoundWord pendingHighlight=null;
    // Highlights the pending word every second until it has been found.
    public final void retryPendingHighlight(){
        if(pendingHighlight!=null){
            // Posting to the main looper keeps highlightWord on the UI thread; calling this method
            // again while a chain is running starts a second chain.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override public void run() {
                    if(isWordNotFound(pendingHighlight)){
                        gameBoard.highlightWord(pendingHighlight,true);
                        retryPendingHighlight();
                    }else{
                        pendingHighlight=null;
                    }
                }
            }, 1000);
        }

    }

    /*
     * AdMob Rewarded Video events handlers
     */
    @Override
    public void D() { }
    @Override
    public void c0(int errorCode) { }
    @Override
    public void n0() { }
    @Override
    public void m0() { }

    /**
     * k0 reloads the rewarded ad and, while a hint reward is still pending, also loads an
     * interstitial as the other route to the hint.
     */
    @Override
    public void k0() {
        loadRewardVideo();
        //show the interstitial instead while a hint reward is pending
        if (pendingHintReward) {
            loadInterstitial();
        }
    }
    /**
     * x0 grants the hint through awardHint.
     */
    @Override
    public void x0(xg reward) {
        awardHint();
    }
    @Override
    public void G() { /* reward video completed*/
        Log.e("GA","onRewardedVideoCompleted");
    }

    /**
     * Raises the count only from 0 to 1, so repeated reward callbacks never give more than one
     * hint; the pending flag is cleared either way.
     */
    public final void awardHint(){
        if(GameProgress.hintCount==0)
        {
            GameProgress.hintCount+=1;
            hintsText.setText(this.getString(R.string.hints,String.valueOf(GameProgress.hintCount)));
            hintsRewardFrame.setVisibility(View.GONE);
        }
        pendingHintReward=false;
    }

    public void preventClicks(View v){}

    /**
     * Overrides the back button
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
        // The banner and rewarded ad objects are released along with the activity; the receiver is
        // then unregistered inside a try so an error there does not escape onDestroy.
        if(adView!=null){
            adView.a();
        }
        if(rewardedAd!=null){
            rewardedAd.a(this);
        }
        try{
            LocalBroadcastManager.getInstance(this).unregisterReceiver(commandReceiver);
        }catch(Exception e){}
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resume is passed to the banner and rewarded ad objects each time the activity comes
        // back.
        if(adView!=null){
            adView.d();
        }
        if(rewardedAd!=null){
            rewardedAd.d(this);
        }
        //hide status and nav bars
        try {
            // The flags are set again on every resume because the system can clear them while the
            // activity is in the background; IMMERSIVE_STICKY lets bars that are swiped in hide
            // again by themselves.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        } catch (Exception e) {
        }
    }

    /**
     * Override the save instance method
     * Saves the current state of the GameBoard
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Solution and found words are stored as parcelable lists, along with the candidate word
        // array.
        super.onSaveInstanceState(savedInstanceState);

        // Save the information for the current time gameboard and wordlist.
        savedInstanceState.putParcelableArrayList("solution",
                new ArrayList<>(solutionWords));
        savedInstanceState.putParcelableArrayList("found",
                new ArrayList<>(foundWords));
        savedInstanceState.putStringArray("words", words);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Keeps the screen on while the activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /*
     * AdMob Rewarded Video Load
     */
    public final void loadRewardVideo() {

        // Each call starts a new load with a new request for the rewarded ad unit id.
        String adUnitId = getString(R.string.admob_reward_video);
        b.b.b.b.a.e_2 adRequest = new b.b.b.b.a.e_2.a_2().a();
        rewardedAd.c(adUnitId, adRequest);
    }

    /*
     * AdMob InterstitialAd Load
     */
    public final void loadInterstitial() {
        // A new object is created on each call, replacing the previous interstitialAd reference.
        interstitialAd = new j(this);
        interstitialAd.c(getString(R.string.admob_inter_pid));
        b.b.b.b.a.e_2 adRequest = new b.b.b.b.a.e_2.a_2().a();
        interstitialAd.a(adRequest);
        // Callback f() calls interstitialAd.e() and then awardHint, so the hint is granted from
        // that callback; the other callbacks do nothing.
        interstitialAd.b(new b.b.b.b.a.c_2() {
            @Override
            public void f() {
                //Show the interstitial and grant the hint
                interstitialAd.e();
                awardHint();
            }
            @Override
            public void a() { }
            @Override
            public void b(int errorCode) { }
            @Override
            public void l() { }
            @Override
            public void g() { }
            @Override
            public void e() { }
        });
        // The rewarded ad is reloaded as well, so a later third level can use it.
        loadRewardVideo();
    }

}
