/*
 * Shows search results from a fixed word list. ContainsFilter and PrefixFilter search allWords and
 * publish their result into filteredWords and visibleWords. Each bound row gets a click listener
 * that carries that row's word data to the selection handler.
 */
package app.wordlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.WordSelectionHandler;

import app.model.Word;

import hpa.application.dictionary.R;

import java.util.ArrayList;

public class FilterableWordAdapter extends RecyclerView.Adapter<FilterableWordAdapter.FilterWordViewHolder> {

    /**
     * Rows are drawn from this list; once a filter publishes, it is the same list as
     * filteredWords.
     */
    public ArrayList<Word> visibleWords;
    /**
     * Null until a filter publishes a non-empty query, and null again after an empty one; while it
     * is null the adapter reports no rows.
     */
    public ArrayList<Word> filteredWords;
    /**
     * The full list passed in, which the filters search; this reference is never replaced.
     */
    public final ArrayList<Word> allWords;
    public final WordSelectionHandler selectionHandler;


    public FilterableWordAdapter(ArrayList<Word> words, Context context, WordSelectionHandler selectionHandler) {
        allWords = words;
        visibleWords = words;
        this.selectionHandler = selectionHandler;
    }


    @Override
    public FilterWordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item, viewGroup, false);
        return new FilterWordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FilterWordViewHolder holder, int i) {
        holder.title.setText(visibleWords.get(i).word);
        int id = visibleWords.get(i).id;
        String word = visibleWords.get(i).word;
        String meaning = visibleWords.get(i).meaning;
        String favFlag = visibleWords.get(i).favFlag;
        // Each bind creates a new listener holding the current row's values, so a recycled holder
        // clicks through to the row now shown.
        holder.itemView.setOnClickListener(new FilterWordClickListener(this, id, word, meaning, favFlag));

    }


    public class FilterWordViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        CardView card;

        public FilterWordViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            card = itemView.findViewById(R.id.cardTitle);
        }

    }

    // Nothing is shown until a filter has produced a result list.
    @Override
    public int getItemCount() {
        return filteredWords == null ? 0 : visibleWords.size();
    }
}
