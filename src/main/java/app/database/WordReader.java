/*
 * Reads the word list, and whether any favourite exists, from a database opened through
 * SQLiteAssetHelper. It uses table a when dbName is exactly "a.db" and table b otherwise.
 * loadWords turns every row into a Word, while hasFavorites only asks whether some row has fav
 * '1'.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.Word;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class WordReader extends SQLiteAssetHelper {
    public final String dbName;

    public WordReader(Context context, String dbName) {
        super(context, dbName, null, 1);
        this.dbName = dbName;
    }

    /**
     * Returns a new list holding every row. It returns null when the database is null, the table
     * has no rows, or any exception is raised, so callers must check for null rather than for an
     * empty list.
     */
    public ArrayList<Word> loadWords() {
        Cursor cursor = null;
        try {
            String query;
            ArrayList<Word> words = new ArrayList<Word>();

            SQLiteDatabase database = this.getReadableDatabase();
            if (database != null) {
                if (dbName.equals("a.db")) {
                    query = "select * from a ";
                    cursor = database.rawQuery(query, null);
                    // A table with zero rows skips the loop and falls through to the final return
                    // null.
                    if (cursor.getCount() != 0) {
                        while (cursor.moveToNext()) {
                            // Columns are read by position as id, word, meaning, favFlag,
                            // timestamp, so the table's column order must match the Word
                            // constructor.
                            int i = cursor.getInt(0);
                            String s1 = cursor.getString(1);
                            String s2 = cursor.getString(2);
                            String s3 = cursor.getString(3);
                            String s4 = cursor.getString(4);
                            words.add(new Word(i, s1, s2, s3, s4));
                        }
                        return words;
                    }
                } else {
                    query = "select * from b ";
                    cursor = database.rawQuery(query, null);
                    if (cursor.getCount() != 0) {
                        while (cursor.moveToNext()) {
                            int i = cursor.getInt(0);
                            String s1 = cursor.getString(1);
                            String s2 = cursor.getString(2);
                            String s3 = cursor.getString(3);
                            String s4 = cursor.getString(4);
                            words.add(new Word(i, s1, s2, s3, s4));
                        }
                        return words;
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs on every path, including the early return of the list, so the cursor is closed
            // before the caller receives the words.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the database is null, the table is empty, or the empty catch above has
        // dropped an exception.
        return null;
    }

    public boolean hasFavorites() {
        String s;

        if (dbName.equals("a.db")) {
            s = "a";
        } else {
            s = "b";
        }
        String query = "select * from " + s + " where fav='1'";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        // Counts all matching rows only to test for at least one, and closes the cursor before
        // returning. Unlike in loadWords, an exception here reaches the caller.
        boolean found = cursor.getCount() != 0;
        cursor.close();
        return found;
    }
}
