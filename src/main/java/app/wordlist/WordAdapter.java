/*
 * Shows every word in a given list as a row of its text. On a tap it passes that row's id, word,
 * meaning and favourite flag to the selection handler through a WordClickListener.
 */
package app.wordlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.WordSelectionHandler;

import app.model.Word;

import hpa.application.dictionary.R;

import java.util.ArrayList;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordViewHolder> {

    /**
     * Public and not final, so callers can swap the list, after which notifyDataSetChanged is
     * needed for RecyclerView to redraw.
     */
    public ArrayList<Word> words;
    public final WordSelectionHandler selectionHandler;

    public WordAdapter(ArrayList<Word> words, Context context, WordSelectionHandler selectionHandler) {
        this.words = words;
        this.selectionHandler = selectionHandler;
    }


    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item, viewGroup, false);
        return new WordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int i) {
        holder.title.setText(words.get(i).word);
        int id = words.get(i).id;
        String word = words.get(i).word;
        String meaning = words.get(i).meaning;
        String favFlag = words.get(i).favFlag;
        // A new listener is made on each bind, so a reused holder carries the values of the row
        // now bound to it.
        holder.itemView.setOnClickListener(new WordClickListener(this, id, word, meaning, favFlag));
    }


    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView title;


        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return words == null ? 0 : words.size();
    }

}
