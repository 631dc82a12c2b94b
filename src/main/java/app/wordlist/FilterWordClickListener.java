/*
 * On each click, passes the id, word, meaning and favourite flag captured when a filtered row was
 * bound to the adapter's selection handler. A later change to that Word's fields does not reach
 * this listener.
 */
package app.wordlist;

import android.view.View;

public final class FilterWordClickListener implements View.OnClickListener {


    public final FilterableWordAdapter adapter;
    public final int id;
    public final String word;
    public final String meaning;
    public final String favFlag;

    public FilterWordClickListener(final FilterableWordAdapter adapter, final int id, final String word, final String meaning, final String favFlag) {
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
