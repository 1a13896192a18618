package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mt.wordsearch.R;

import java.util.Scanner;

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

	/**
	 * Creates table en and fills it from the word list in res/raw, one upper-case word a line.
	 */
	@Override
	public void onCreate(final SQLiteDatabase database) {
		database.execSQL("CREATE TABLE en (word TEXT)");
		final Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.words), "UTF-8");
		while (scanner.hasNextLine()) {
			database.execSQL("INSERT INTO en (word) VALUES (?)", new Object[] { scanner.nextLine().trim() });
		}
		scanner.close();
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
