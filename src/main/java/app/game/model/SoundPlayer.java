/*
 * Plays a short raw sound chosen by event name, scaling its volume to the music stream's current
 * level. Each player releases itself when playback completes.
 */
package app.game.model;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import app.progress.GameProgress;

import com.mt.wordsearch.R;

/**
 * Plays sounds for specified action
 */
public class SoundPlayer {

	public void playSound(final String name, final Context context) {
		// Sound plays only while GameProgress.soundEnabled is set.
		if (!GameProgress.soundEnabled) {
			return;
		}
		final MediaPlayer mp = MediaPlayer.create(context, R.raw.word_found);
		mp.release();
		final AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		final int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Any name not matched below plays this default.
		int resource = R.raw.sound_on;

		switch (name) {
		case "levelStart":
			resource = R.raw.game_start;
			// Play Level start sound
			break;
		case "levelComplete":
			resource = R.raw.level_complete;
			break;
		case "letterSelected":
			resource = R.raw.button_click;
			break;
		case "bonusWordFound":
			resource = R.raw.bonus_found;
			break;
		}

		final MediaPlayer player = MediaPlayer.create(context, resource);

		// Logarithmic curve: with max 15 and current 10 this is 1 - ln5/ln15, about 0.41, and
		// current 0 gives 0. At full volume log(0) is negative infinity, so the result is infinite
		// and min caps it at 1.
		final float volume = Math.min(1f, (float) (1.0 - Math.log(maxVolume - curVolume) / Math
				.log(maxVolume)));

		player.setVolume(volume, volume);
		player.start();
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(final MediaPlayer mediaPlayer) {
					mediaPlayer.release();
			}
		});
	}

}
