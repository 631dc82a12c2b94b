/*
 * Updates the favourite state of one word row: setFavorite writes fav "1" with the given time, and
 * clearFavorite writes fav "0" and time "0". Each call opens the writable database and updates by
 * id, in table a when dbName is exactly "a.db" and in table b otherwise. The table must already
 * exist, since onCreate and onUpgrade add nothing.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoriteWriter extends SQLiteOpenHelper {
    public final String dbName;

    public FavoriteWriter(Context context, String dbName) {
        super(context, dbName, null, 1);
        this.dbName = dbName;
    }


    public void setFavorite(int id, String time) {
        String s;

        // The match is exact and case-sensitive, so a name such as "A.db" selects table b.
        if (dbName.equals("a.db")) {
            s = "a";
        } else {
            s = "b";
        }
        SQLiteDatabase db;
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fav", "1");
        values.put("time", time);
        db.update(s, values, " id=?", new String[]{String.valueOf(id)});
    }

    public void clearFavorite(int id) {
        String s;

        if (dbName.equals("a.db")) {
            s = "a";
        } else {
            s = "b";
        }

        SQLiteDatabase db;
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fav", "0");
        values.put("time", "0");
        db.update(s, values, " id=?", new String[]{String.valueOf(id)});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
