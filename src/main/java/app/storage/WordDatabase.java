package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Provides the communication with the dictionary database
 */
public class WordDatabase extends SQLiteOpenHelper{

	public SQLiteDatabase database;
	public Context context;
	
	
	public WordDatabase(final Context context) {
		super(context, "wordsearch.db", null, 1);
		this.context = context;
	}

	
	/**
	 * Returns a in parameter specified amount of random words as an array
	 * 
	 * @param numberOfWords maximum number of words to return
	 * @return the words read from the database
	 */
	public String[] getRandomWords(final int numberOfWords) {
		// Both queries use the database field, which stays null until openDatabase() has run. The
		// row limit rides in the table argument, so at most numberOfWords rows come back in random
		// order.
		final Cursor cursor = database.query("en Order BY RANDOM() LIMIT " + numberOfWords,
				new String[] { "*" }, null, null, null, null, null);

		String[] availableWords;

		cursor.moveToFirst();
		// The array is sized by the rows actually returned, which is fewer than numberOfWords when
		// table en is smaller. Only the first column is read.
		availableWords = new String[cursor.getCount()];
		int counter = 0;
		while (!cursor.isAfterLast()) {
			availableWords[counter] = cursor.getString(0);
			cursor.moveToNext();
			counter++;
		}

		cursor.close();
		return availableWords;
	}
	
	public boolean containsWord(final String word) {
		// Only the upper-cased input is compared, so any input case matches upper-case entries.
		final Cursor cursor = database.rawQuery("SELECT * FROM en WHERE word =?", new String[]{
				word.toUpperCase()
		});
		int count = cursor.getCount();
		cursor.close();
		return count > 0;
	}

	@Override
	public void onCreate(final SQLiteDatabase database) {
	}

	@Override
	public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
	}
	
	/**
	 * Call this before getRandomWords or containsWord.
	 */
	public void openDatabase() {
		database = getReadableDatabase();
	}

}
