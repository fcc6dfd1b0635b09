/*
 * Wraps a SQLite file holding one bookmarks table. The add, remove and list methods each open the
 * database on demand, so the constructor is the only setup and close ends use. The address column
 * is the identity: adding ignores a repeated address, and removing matches by address alone.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.model.URNCHIN_SFTO_Server;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bookmarked servers, one row per address.
 */
public class URNCHIN_SFTO_DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "bookmarks.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_BOOKMARKS = "bookmarks";
    private static final String KEY_COUNTRY = "country_name";
    private static final String KEY_IP = "ip_address";

    public URNCHIN_SFTO_DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE address is what makes CONFLICT_IGNORE in addBookmark skip duplicates, and _id
        // records insertion order for getBookmarks.
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARKS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_COUNTRY + " TEXT, " + KEY_IP + " TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every saved bookmark and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARKS);
        onCreate(db);
    }

    // A server already bookmarked is left as it is.
    public void addBookmark(URNCHIN_SFTO_Server server) {
        ContentValues values = new ContentValues();
        values.put(KEY_COUNTRY, server.getCountryName());
        values.put(KEY_IP, server.getIpAddress());
        getWritableDatabase().insertWithOnConflict(TABLE_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeBookmark(URNCHIN_SFTO_Server server) {
        // Deletes the row with that address, whatever country name it was stored under.
        getWritableDatabase().delete(TABLE_BOOKMARKS, KEY_IP + " = ?", new String[]{server.getIpAddress()});
    }

    public List<URNCHIN_SFTO_Server> getBookmarks() {
        List<URNCHIN_SFTO_Server> servers = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_BOOKMARKS, new String[]{KEY_COUNTRY, KEY_IP},
                null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            servers.add(new URNCHIN_SFTO_Server(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return servers;
    }
}
