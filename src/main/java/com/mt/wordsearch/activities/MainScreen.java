/*
 * Runs the main menu: it picks a layout by screen height, loads an ad banner, and wires buttons to
 * quit, open a settings panel or start QuickGameActivity. The settings panel edits two shared
 * values in GameProgress: sound on or off, and a difficulty of 1 to 3. Each change is written at
 * once to GameProgress.preferences under SOUND_ON or GAME_DIFFICULTY. onCreate sets
 * GameProgress.preferences if it is null, and onResume reads level, score, difficulty and sound
 * back from it. Every listener that saves a value therefore depends on onCreate having finished
 * first.
 */
package com.mt.wordsearch.activities;

import a.b.k.h;
import a.b.k.k;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.progress.GameProgress;
import app.game.model.SoundPlayer;

import b.b.b.b.a.e_2;
import b.b.b.b.a.w.c_2;

import com.google.android.gms.ads.AdView;
import com.mt.wordsearch.R;

public class MainScreen extends h {

    /**
     * View fields stay null until onCreate looks them up, so setDifficulty and the listeners must
     * not run before that.
     */
    public Button settingsButton, exitButton, playGameButton;
    public ImageView closeButton, logo;
    public ConstraintLayout settingsPanel;
    public Button easyButton, hardButton, proButton;
    public ImageView easyOffImage, hardOffImage, proOffImage,soundLogo;
    public LinearLayout soundFrame;
    public SwitchCompat soundSwitch;
    public AdView adView;
    // true while the sound switch is synced to the stored setting, so its listener ignores the change
    public boolean syncingSettings = false;
    /**
     * Used only to play the sound when the switch is turned on.
     */
    public SoundPlayer soundPlayer = new SoundPlayer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The height is in pixels. A 800-pixel-tall display gets main_screen, while a 1920-pixel
        // one gets main_screen_large.
        int height = size.y;
        if (height < 1000) {
            setContentView(R.layout.main_screen);
        } else {
            setContentView(R.layout.main_screen_large);
        }
        k.i.n0(this, new c_2() {
            @Override
            public void a(b.b.b.b.a.w.b_2 status) {
            }
        });
        adView = findViewById(R.id.adView);
        e_2 adRequest = new e_2.a_2().a();
        // The listener hides the banner when c is called and shows it again when f is called. Each
        // visibility check skips a call that would change nothing.
        adView.setAdListener(new b.b.b.b.a.c_2() {
            @Override
            public void c(b.b.b.b.a.k loadError) {
                if (adView.getVisibility() == View.VISIBLE)
                    adView.setVisibility(View.GONE);
            }

            @Override
            public void f() {
                if (adView.getVisibility() == View.GONE)
                    adView.setVisibility(View.VISIBLE);
            }
        });
        adView.b(adRequest);
        logo = findViewById(R.id.logo);
        settingsPanel = findViewById(R.id.settings);
        soundFrame = findViewById(R.id.soundFrame);
        easyButton = findViewById(R.id.easyButton);
        hardButton = findViewById(R.id.hardbutton);
        proButton = findViewById(R.id.proButton);
        easyOffImage = findViewById(R.id.easyOffImage);
        hardOffImage = findViewById(R.id.hardOffImage);
        proOffImage = findViewById(R.id.proOffImage);
        soundLogo = findViewById(R.id.soundLogo);
        exitButton = findViewById(R.id.exitButton);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity and the activities below it in the same task.
                finishAffinity();
            }
        });
        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the panel saves nothing, because each switch or difficulty change has
                // already been written.
                settingsPanel.setVisibility(View.GONE);
            }
        });
        settingsButton = findViewById(R.id.settingsButton);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raising the flag first makes the setChecked calls below only mirror
                // GameProgress.soundEnabled, without saving it or playing the sound.
                syncingSettings = true;
                // setChecked fires the listener only when the checked state changes, and the flag
                // covers that case.
                if (GameProgress.soundEnabled) {
                    soundSwitch.setChecked(true);
                    soundLogo.setBackground(ContextCompat.getDrawable(MainScreen.this, R.drawable.sound_on_text));
                } else {
                    soundSwitch.setChecked(false);
                    soundLogo.setBackground(ContextCompat.getDrawable(MainScreen.this, R.drawable.sound_off_text));
                }
                syncingSettings = false;
                // Redraws the difficulty images from the current value. It also rewrites
                // GAME_DIFFICULTY with the value it already holds.
                setDifficulty(MainScreen.this, GameProgress.difficulty);
                settingsPanel.setVisibility(View.VISIBLE);
            }
        });

        soundSwitch = findViewById(R.id.soundSwitch);
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch by hand clears the flag, so the new state is stored here.
                if (!syncingSettings) {
                    // GameProgress.soundEnabled holds the sound setting that is saved under
                    // SOUND_ON.
                    GameProgress.soundEnabled = isChecked;
                    // The sound plays only when turning sound on, after soundEnabled is already
                    // true.
                    if (isChecked) {
                        soundPlayer.playSound("soundEnabled", MainScreen.this);
                        soundLogo.setBackground(ContextCompat.getDrawable(MainScreen.this, R.drawable.sound_on_text));
                    } else {
                        soundLogo.setBackground(ContextCompat.getDrawable(MainScreen.this, R.drawable.sound_off_text));
                    }
                    // apply writes in the background, and this call needs the preferences that
                    // onCreate sets.
                    SharedPreferences.Editor editor = GameProgress.preferences.edit();
                    editor.putBoolean("SOUND_ON", GameProgress.soundEnabled);
                    editor.apply();
                }
            }
        });

        easyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the write when this level is already selected, and the same holds for the
                // other two buttons.
                if (GameProgress.difficulty != 1)
                    setDifficulty(MainScreen.this, 1);
            }
        });

        hardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GameProgress.difficulty != 2)
                    setDifficulty(MainScreen.this, 2);
            }
        });

        proButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GameProgress.difficulty != 3)
                    setDifficulty(MainScreen.this, 3);
            }
        });

        playGameButton = findViewById(R.id.playGameButton);
        playGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainScreen.this, QuickGameActivity.class));
            }
        });
        // This runs after the listeners are set up, but no click can arrive before onCreate
        // returns. onResume, which comes after onCreate, reads from this object.
        if (GameProgress.preferences == null)
            GameProgress.preferences = getSharedPreferences("MT.WORDSEARCH.SETTINGS",Context.MODE_PRIVATE);
    }

    /**
     * Each level has an "off" image, and the chosen level's off image is hidden while the other
     * two stay visible. For example, 2 shows easyOffImage and proOffImage and hides hardOffImage.
     * A value outside 1 to 3 leaves all three images as they are, but it is still stored.
     */
    public static void setDifficulty(MainScreen screen, int difficulty) {
        switch (difficulty) {
            case 1:
                screen.easyOffImage.setVisibility(View.GONE);
                screen.hardOffImage.setVisibility(View.VISIBLE);
                screen.proOffImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                screen.easyOffImage.setVisibility(View.VISIBLE);
                screen.hardOffImage.setVisibility(View.GONE);
                screen.proOffImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                screen.easyOffImage.setVisibility(View.VISIBLE);
                screen.hardOffImage.setVisibility(View.VISIBLE);
                screen.proOffImage.setVisibility(View.GONE);
                break;
        }
        // Both the shared value and the stored setting take the new level, even when it matches
        // the old one.
        GameProgress.difficulty = difficulty;
        SharedPreferences.Editor editor = GameProgress.preferences.edit();
        editor.putInt("GAME_DIFFICULTY", GameProgress.difficulty);
        editor.apply();
    }

    /**
     * The body is empty and super is not called, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }


    //override lifecycle methods
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null)
            adView.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null)
            adView.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.d();
        // Rereads the stored values on every resume, so values written while this screen was
        // paused are picked up. When a key is missing, the defaults are level 1, score 0,
        // difficulty 1 and sound on.
        GameProgress.playerLevel = GameProgress.preferences.getInt("PLAYER_LEVEL", 1);
        GameProgress.playerScore = GameProgress.preferences.getInt("PLAYER_SCORE", 0);
        GameProgress.difficulty = GameProgress.preferences.getInt("GAME_DIFFICULTY", 1);
        GameProgress.soundEnabled = GameProgress.preferences.getBoolean("SOUND_ON", true);
        // Any exception from setting these flags is swallowed, and the bars then stay as they
        // were.
        try {
            // immersive fullscreen: hide navigation and status bars
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
        }
    }
}
