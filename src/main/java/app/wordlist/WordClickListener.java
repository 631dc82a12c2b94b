/*
 * Click handler for one row of the full word list. It keeps the id, word, meaning and favourite
 * flag read at bind time and passes them unchanged to the adapter's selection handler when the row
 * is tapped.
 */
package app.wordlist;

import android.view.View;

public final class WordClickListener implements View.OnClickListener {


    public final WordAdapter adapter;
    public final int id;
    public final String word;
    public final String meaning;
    public final String favFlag;

    public WordClickListener(final WordAdapter adapter, final int id, final String word, final String meaning, final String favFlag) {
        this.adapter = adapter;
        this.id = id;
        this.word = word;
        this.meaning = meaning;
        this.favFlag = favFlag;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectionHandler.onWordSelected(id, word, meaning, favFlag);
    }

}
