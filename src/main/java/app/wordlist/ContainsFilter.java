package app.wordlist;

import android.util.Log;
import android.widget.Filter;

import app.model.Word;

import java.util.ArrayList;

/**
 * Keeps words containing the typed text anywhere, ignoring case; for example "PLE" matches
 * "apple". An empty query sets filteredWords to null once its results are published.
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
        FilterResults results = new FilterResults();
        if (prefixText.isEmpty()) {
            results.values = null;
        } else {
            ArrayList<Word> filteredList = new ArrayList<>();
            for (Word word : adapter.allWords) {
                if (word.word.toLowerCase().contains(prefixText.toLowerCase())) {
                    filteredList.add(word);
                    Log.e("hpa", "updatelist call 1");
                }
                results.values = filteredList;
                Log.e("hpa", "updatelist call 2");

            }
        }
        Log.e("hpa", "updatelist call 4");
        return results;
    }

    @Override
    public void publishResults(CharSequence prefix, FilterResults filterResults) {
        // The adapter's lists change only here, on the main thread, so rows never see a half-set
        // state while filtering runs on its own thread.
        adapter.filteredWords = (ArrayList<Word>) filterResults.values;
        adapter.visibleWords = adapter.filteredWords;
        adapter.notifyDataSetChanged();
        Log.e("hpa", "notifydataset");

    }
}
