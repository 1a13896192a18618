/*
 * Shows the list of words to find, one text row each, bold while unfound and struck through once
 * foundWords holds a match. Rows are display only, since no item is enabled. Matching goes through
 * FoundWord.equals, so a found entry at another position or spelled backwards still marks a row.
 */
package app.game.model;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mt.wordsearch.R;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class WordListAdapter extends BaseAdapter implements ListAdapter {
	public List<FoundWord> words;
	public Context context;
	public Set<FoundWord> foundWords;
	public Locale locale;

	public WordListAdapter(final Context context, final List<FoundWord> words) {
		this.context = context;
		this.words = words;
		foundWords = new HashSet<>();
		locale = Locale.ENGLISH;
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(final int position) {
		return false;
	}

	@Override
	public int getCount() {
		return words.size();
	}

	@Override
	public Object getItem(final int position) {
		// An out-of-range position is logged and yields null instead of throwing.
		try {
			return words.get(position);
		} catch (Exception e) {
			Log.e("WTA", "Error: " + e.getMessage());
			return null;
		}
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}


	@Override
	public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
		View view = convertView;
		if (view == null) {
			final LayoutInflater layoutInflater = LayoutInflater.from(context);
			view = layoutInflater.inflate(R.layout.quick_game_word_item_cell, null);
		}
		// Any exception while binding, such as a null item or an empty word, is swallowed, and the
		// row is returned as inflated or recycled.
		try {
			//Handle TextView and display string from your list
			final FoundWord word = (FoundWord) getItem(position);
			final TextView textView = view.findViewById(R.id.txt_word);
			view.setFocusable(false);
			textView.setFocusable(false);
			// Shows the word with only its first letter capital, as "CAT" becomes "Cat".
			String wordText = word.word.toLowerCase(locale);
			wordText = wordText.substring(0, 1).toUpperCase(locale)
					+ wordText.substring(1);
			textView.setText(wordText);

			final boolean found = foundWords.contains(word);

			// Both branches set the typeface and strike flag because recycled rows keep the style
			// of the word they last showed.
			if (!found) {
				textView.setTypeface(Typeface.DEFAULT_BOLD);
				textView.setPaintFlags(textView.getPaintFlags()
						& (~Paint.STRIKE_THRU_TEXT_FLAG));
			} else {
				textView.setTypeface(Typeface.DEFAULT);
				textView.setPaintFlags(textView.getPaintFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
			}
		} catch (Exception e) {
		}
		return view;
	}

}
