/*
 * Opens MainScreen under Robolectric and checks its menu, settings panel and stored settings
 * against the app's shared preferences file. Each test starts with GameProgress's preferences
 * cleared and reads or seeds the same file the screen uses, committing values before the activity
 * is built when the screen should load them. open() takes the activity through its whole start-up
 * and then drains the main looper, so posted work is done before anything is asserted.
 */
package com.mt.wordsearch;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import app.progress.GameProgress;

import com.mt.wordsearch.activities.MainScreen;
import com.mt.wordsearch.activities.QuickGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private SharedPreferences preferences;

    @Before
    public void resetProgress() {
        // Every media source gets a 100 ms duration and no preparation delay; the shadow player
        // rejects sources that have no media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // GameProgress fields are static and outlive a test, so the held preferences are dropped
        // before each one.
        GameProgress.preferences = null;
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MT.WORDSEARCH.SETTINGS", 0);
    }

    private MainScreen open() {
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void openingShowsTheMenuAndTheLoadedBanner() {
        MainScreen screen = open();
        assertEquals(View.VISIBLE, screen.playGameButton.getVisibility());
        assertEquals(View.GONE, screen.settingsPanel.getVisibility());
        assertEquals(View.VISIBLE, screen.adView.getVisibility());
    }

    @Test
    public void settingsShowTheStoredSoundAndLevelAndClose() {
        // commit writes synchronously, so the screen sees sound off and level 3 when it starts;
        // level 3 is expected to hide proOffImage and show easyOffImage.
        preferences.edit().putBoolean("SOUND_ON", false).putInt("GAME_DIFFICULTY", 3).commit();
        MainScreen screen = open();
        screen.settingsButton.performClick();
        assertEquals(View.VISIBLE, screen.settingsPanel.getVisibility());
        assertFalse(screen.soundSwitch.isChecked());
        assertEquals(R.drawable.sound_off_text, shadowOf(screen.soundLogo.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, screen.proOffImage.getVisibility());
        assertEquals(View.VISIBLE, screen.easyOffImage.getVisibility());
        screen.closeButton.performClick();
        assertEquals(View.GONE, screen.settingsPanel.getVisibility());
    }

    @Test
    public void soundSwitchStoresTheSettingAndSwapsTheLogo() {
        MainScreen screen = open();
        screen.settingsButton.performClick();
        // Toggling the switch stores the value right away; no save button is pressed.
        screen.soundSwitch.setChecked(false);
        assertFalse(preferences.getBoolean("SOUND_ON", true));
        assertEquals(R.drawable.sound_off_text, shadowOf(screen.soundLogo.getBackground()).getCreatedFromResId());
        screen.soundSwitch.setChecked(true);
        assertTrue(preferences.getBoolean("SOUND_ON", false));
        assertEquals(R.drawable.sound_on_text, shadowOf(screen.soundLogo.getBackground()).getCreatedFromResId());
    }

    @Test
    public void choosingHardStoresItAndShowsTheOtherOffImages() {
        MainScreen screen = open();
        screen.hardButton.performClick();
        // The hard button stores difficulty 2 and hides only hardOffImage.
        assertEquals(2, preferences.getInt("GAME_DIFFICULTY", 0));
        assertEquals(View.VISIBLE, screen.easyOffImage.getVisibility());
        assertEquals(View.GONE, screen.hardOffImage.getVisibility());
        assertEquals(View.VISIBLE, screen.proOffImage.getVisibility());
    }

    @Test
    public void playExitBackAndResume() {
        ActivityController<MainScreen> controller = Robolectric.buildActivity(MainScreen.class).setup();
        MainScreen screen = controller.get();
        screen.playGameButton.performClick();
        assertEquals(QuickGameActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Back leaves the menu open.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        // Values written while the screen runs are read into the static GameProgress fields on
        // resume.
        preferences.edit().putInt("PLAYER_LEVEL", 7).putInt("PLAYER_SCORE", 40).commit();
        controller.pause().resume();
        assertEquals(7, GameProgress.playerLevel);
        assertEquals(40, GameProgress.playerScore);

        screen.exitButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
