/*
 * Stores string key/value pairs in one table of a private SQLite database. The database is opened
 * on first use, and the table is created if it is missing. Every public method is synchronized on
 * the instance, so the lazily set database field and the queries never race through one backend.
 * The key column is the primary key, so each key has at most one row.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Persistent key/value table in an SQLite database of the app, read and written synchronously
 * (CacheStore calls it from its worker thread). Keys are grouped by prefix.
 */
public final class StorageBackend {

    private final Context context;
    private final String databaseName;
    private final String table;
    /**
     * Null until the first open(), then reused for the life of the instance.
     */
    private SQLiteDatabase database;

    public StorageBackend(Context context, String databaseName, String tableName) {
        // The application context, so the backend never holds an activity.
        this.context = context.getApplicationContext();
        this.databaseName = databaseName;
        // A table name can't be a parameter: quote it as an identifier.
        this.table = '"' + tableName.replace("\"", "\"\"") + '"';
    }

    private SQLiteDatabase open() {
        if (database == null) {
            database = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (k TEXT PRIMARY KEY, v TEXT)");
        }
        return database;
    }

    public final synchronized int count(String prefix) {
        // The prefix is compared with substr and length instead of LIKE, so "%" and "_" in a
        // prefix are literal characters. Example: prefix "ev_" matches "ev_1" but not "evx1".
        try (Cursor cursor = open().rawQuery("SELECT COUNT(*) FROM " + table + " WHERE substr(k, 1, length(?1)) = ?1",
                new String[]{prefix})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Up to {@code limit} entries whose keys start with {@code prefix}, oldest first. */
    public final synchronized HashMap<String, String> readEntries(String prefix, int limit) {
        HashMap<String, String> entries = new LinkedHashMap<>();
        try (Cursor cursor = open().rawQuery("SELECT k, v FROM " + table
                + " WHERE substr(k, 1, length(?1)) = ?1 ORDER BY rowid LIMIT ?2", new String[]{prefix, Integer.toString(limit)})) {
            while (cursor.moveToNext()) {
                entries.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return entries;
    }

    public final synchronized String read(String key) {
        try (Cursor cursor = open().rawQuery("SELECT v FROM " + table + " WHERE k = ?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public final synchronized void delete(String key) {
        open().delete(table, "k = ?", new String[]{key});
    }

    public final synchronized void write(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        // REPLACE overwrites the value of an existing key instead of failing on the primary key.
        open().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
