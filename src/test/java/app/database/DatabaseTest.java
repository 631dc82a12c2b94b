/*
 * Checks word loading and favourite writes against the bundled databases under Robolectric. The
 * first test pins the first row of "a.db" and "b.db"; the second writes through FavoriteWriter and
 * reads back through WordReader on the same file, so both classes must reach one database.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.Word;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aDbReadsTableAAndOtherNamesTableB() {
        ArrayList<Word> english = new WordReader(context, "a.db").loadWords();
        Word first = english.get(0);
        assertEquals(12, english.size());
        assertEquals(1, first.id);
        // A row never starred reads back with fav and time both "0".
        assertEquals("mother nu 0 0", first.word + " " + first.meaning + " " + first.favFlag + " " + first.timestamp);
        Word mizo = new WordReader(context, "b.db").loadWords().get(0);
        assertEquals("tui water", mizo.word + " " + mizo.meaning);
    }

    @Test
    public void favoritesAreSetClearedAndUnknownIdsChangeNothing() {
        WordReader reader = new WordReader(context, "b.db");
        // Loading first copies the asset database, so the writer below has a file to update.
        reader.loadWords();
        FavoriteWriter writer = new FavoriteWriter(context, "b.db");
        // Id 99 matches no row, so nothing changes and hasFavorites stays false.
        writer.setFavorite(99, "5");
        assertFalse(reader.hasFavorites());
        writer.setFavorite(2, "1700000000000");
        assertTrue(reader.hasFavorites());
        // Favourites are kept per file: a star in "b.db" leaves "a.db" with none.
        assertFalse(new WordReader(context, "a.db").hasFavorites());
        Word tlang = reader.loadWords().get(1);
        assertEquals("tlang 1 1700000000000", tlang.word + " " + tlang.favFlag + " " + tlang.timestamp);
        writer.clearFavorite(2);
        tlang = reader.loadWords().get(1);
        // Clearing resets both columns to "0", the same values an unstarred row has.
        assertEquals("0 0", tlang.favFlag + " " + tlang.timestamp);
        assertFalse(reader.hasFavorites());
    }
}
