/*
 * Carries the set of found words through view state saving. writeToParcel appends them after the
 * parent state as a parcelable array, and the parcel constructor reads them back in that order.
 * Because the set uses FoundWord.equals, words that match under its loose rules collapse to one
 * entry.
 */
package app.game.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class GameSavedState extends View.BaseSavedState{

	public Set<FoundWord> foundWords;
	
	public GameSavedState(final Parcel parcel) {
		super(parcel);
		
		foundWords = new HashSet<>();
		final Parcelable[] foundWordsParcelable = parcel.readParcelableArray(FoundWord.class.getClassLoader());
		for (final Parcelable p : foundWordsParcelable) {
			foundWords.add((FoundWord) p);
		}
	}
	
	public GameSavedState(){
		super(Parcel.obtain());
		foundWords = new HashSet<>();
	}

	/**
	 * foundWords stays null here, so it must be assigned before writeToParcel runs.
	 */
	public GameSavedState(Parcelable superState) {
		super(superState);
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);

		dest.writeParcelableArray(foundWords.toArray(new FoundWord[0]), flags);
	}
	
	public static final Parcelable.Creator<GameSavedState> CREATOR = new Parcelable.Creator<GameSavedState>() {
		@Override
		public GameSavedState createFromParcel(Parcel in) {
			return new GameSavedState(in);
		}

		@Override
		public GameSavedState[] newArray(int size) {
			return new GameSavedState[size];
		}
	};
	
}
