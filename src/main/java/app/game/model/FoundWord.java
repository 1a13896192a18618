/*
 * Holds one word placed in the grid, with its start row, column and Direction, and makes it
 * Parcelable so sets of them survive in saved view state. Ordering is alphabetical ignoring case.
 * Equality reads the static GameProgress difficulty and level on every call, so two words equal at
 * one level may differ at another.
 */
package app.game.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.progress.GameProgress;

import java.text.Collator;
import java.util.Locale;

public class FoundWord implements Parcelable, Comparable {
	public String word;
	public int row, column;
	public int index;
	public Direction direction;
	
	/**
	 * Fields are read in the same order writeToParcel writes them; changing one side without the
	 * other corrupts every field after the change.
	 */
	public FoundWord(final Parcel parcel) {
		word = parcel.readString();
		row = parcel.readInt();
		column = parcel.readInt();
		direction = Direction.valueOf(parcel.readString());
		index = parcel.readInt();
	}
	
	/**
	 * The context is not used, and index stays 0.
	 */
	public FoundWord(final String word, final int row, final int column, final Direction direction, final Context context){
		this.word = word;
		this.row = row;
		this.column = column;
		this.direction = direction;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public int compareTo(final Object another) {
		final FoundWord other = (FoundWord) another;
		// Both words are lower-cased first, so "cat" and "CAT" compare as 0.
		return (Collator.getInstance(Locale.ENGLISH).compare(word.toLowerCase(Locale.ENGLISH), other.word.toLowerCase(Locale.ENGLISH)));
	}
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FoundWord other = (FoundWord) obj;
		
		//Check if the reverse string is the same
		final String reverseString = new StringBuilder(other.word).reverse().toString();
		
		if (word.equals(reverseString)) {
			return true;
		}
		
		// Strict matching means level above 20 on easy, or a harder level. Without it, a word
		// containing the other, forwards or reversed, also counts as equal, as "CAT" and "CATS" do.
		final boolean strictOnEasy = (GameProgress.difficulty == 1 && GameProgress.playerLevel > 20);
		final boolean strictAboveEasy = (GameProgress.difficulty > 1);
		final boolean strictMatching = (strictOnEasy || strictAboveEasy);
		
		
		if (!strictMatching) {
			if (word.contains(other.word)) {
				return true;
			}
			if (other.word.contains(word)) {
				return true;
			}
			if (word.contains(reverseString)) {
				return true;
			}
			if (other.word.contains(new StringBuilder(word).reverse().toString())) {
				return true;
			}
		}
		
		
		// In strict mode two words are equal only when position, direction and text all match.
		if (column != other.column) {
			return false;
		}
		if (direction != other.direction) {
			return false;
		}
		if (row != other.row) {
			return false;
		}
		if (word == null) {
			if (other.word != null)
				return false;
		} else if (!word.equals(other.word))
			return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// A constant hash puts every instance in one bucket, so hash sets call equals on each
		// element and the loose matching above takes effect. Any hash derived from the fields
		// would split words that equals joins.
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(word);
		dest.writeInt(row);
		dest.writeInt(column);
		dest.writeString(direction.name());
		dest.writeInt(index);
	}
	
	public static final Parcelable.Creator<FoundWord> CREATOR = new Parcelable.Creator<FoundWord>() {
		
		@Override
		public FoundWord createFromParcel(final Parcel source) {
			return new FoundWord(source);
		}
		
		@Override
		public FoundWord[] newArray(final int size) {
			return new FoundWord[size];
		}
	};
	
	
	

}
