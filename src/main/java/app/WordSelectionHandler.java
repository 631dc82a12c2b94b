package app;

/**
 * Receives the word a list row reports when it is tapped; the screens that show a word list
 * implement it.
 */
public interface WordSelectionHandler {

    void onWordSelected(int wordId, String word, String meaning, String favFlag);
}
