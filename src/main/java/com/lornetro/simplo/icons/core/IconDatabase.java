/*
 * Keeps a SQLite table of icon names and drawable ids for search. The table is created and filled
 * from the icon string array the first time a database is opened. The query builder renames rowid,
 * name and icon to the search-suggestion column names, so both lookups return cursors a search UI
 * can read directly.
 */
package com.lornetro.simplo.icons.core;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;

import com.lornetro.simplo.R;

import java.util.HashMap;

/**
 * The icon search database: one table of icon names, in lower case, and their drawable ids, filled
 * from the app's icon list when the database is created.
 */
public class IconDatabase extends SQLiteOpenHelper {
    private final Context context;
    private final SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

    public IconDatabase(Context context) {
        super(context, "icons.db", null, 1);
        this.context = context;
        // Keys are the column names callers may request and values are the SQL each maps to, so
        // rowid appears under three names; the builder refuses a requested column that is not in
        // this map.
        HashMap<String, String> columns = new HashMap<>();
        columns.put(BaseColumns._ID, "rowid AS " + BaseColumns._ID);
        columns.put(SearchManager.SUGGEST_COLUMN_SHORTCUT_ID, "rowid AS " + SearchManager.SUGGEST_COLUMN_SHORTCUT_ID);
        columns.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID, "rowid AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
        columns.put(SearchManager.SUGGEST_COLUMN_TEXT_1, "name AS " + SearchManager.SUGGEST_COLUMN_TEXT_1);
        columns.put(SearchManager.SUGGEST_COLUMN_ICON_1, "icon AS " + SearchManager.SUGGEST_COLUMN_ICON_1);
        builder.setTables("icons");
        builder.setProjectionMap(columns);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE icons (name TEXT, icon INTEGER)");
        for (String name : context.getResources().getStringArray(R.array.icons)) {
            ContentValues values = new ContentValues();
            values.put("name", name.toLowerCase());
            // getIdentifier looks up the drawable by the name as given, before lower-casing, and
            // yields 0 when no drawable has that name.
            values.put("icon", context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
            db.insert("icons", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getIcon(String rowId, String[] columns) {
        return builder.query(getReadableDatabase(), columns, "rowid = ?", new String[]{rowId}, null, null, null);
    }

    public Cursor searchIcons(String query, String[] columns) {
        // instr is case sensitive and names are stored lower case, so only lower-case substrings
        // match; for example, "ca" hits camera and calendar. With no ORDER BY, row order is
        // SQLite's.
        return builder.query(getReadableDatabase(), columns, "instr(name, ?) > 0", new String[]{query}, null, null, null);
    }
}
