package app.wordlist;

import android.util.Log;
import android.widget.Filter;

import app.model.Word;

import java.util.ArrayList;

/**
 * Keeps words containing the typed text anywhere, ignoring case; for example "PLE" matches
 * "apple". An empty query sets filteredWords to null.
 */
public class ContainsFilter extends Filter {
    public final FilterableWordAdapter adapter;

    public ContainsFilter(FilterableWordAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence prefix) {
        // The query must not be null, since toString is called on it directly.
        String prefixText = prefix.toString();
        if (prefixText.isEmpty()) {
            adapter.filteredWords = null;
        } else {
            ArrayList<Word> filteredList = new ArrayList<>();
            for (Word word : adapter.allWords) {
                if (word.word.toLowerCase().contains(prefixText.toLowerCase())) {
                    filteredList.add(word);
                    Log.e("hpa", "updatelist call 1");
                }
                adapter.filteredWords = filteredList;
                Log.e("hpa", "updatelist call 2");

            }
        }
        Log.e("hpa", "updatelist call 4");
        FilterResults results = new FilterResults();
        results.values = adapter.visibleWords;
        return results;
    }

    @Override
    public void publishResults(CharSequence prefix, FilterResults filterResults) {
        // The shown list is taken from filteredWords set during filtering, not from the results
        // argument.
        adapter.visibleWords = adapter.filteredWords;
        adapter.notifyDataSetChanged();
        Log.e("hpa", "notifydataset");

    }
}
