/*
 * Extends the recent-suggestions provider and answers search requests from an IconDatabase opened
 * in onCreate. A static UriMatcher sorts incoming Uris into four codes. query sends list and
 * suggestion codes to searchIcons with the lowercased first selection argument, and single-item
 * and shortcut codes to getIcon with the Uri's last path segment as the row id. getType maps the
 * same codes to MIME types, while insert, update and delete each throw
 * UnsupportedOperationException.
 */
package com.lornetro.simplo.icons.core;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.SearchRecentSuggestionsProvider;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * SearchProvider is responsible for handling any searches within the app.
 */
public class SearchProvider extends SearchRecentSuggestionsProvider {

    /**
     * contentUri and uriMatcher are computed from this value once at class initialization, so
     * assigning it later changes neither.
     */
    public static String authority = "com.lornetro.simplo.icons.core.SearchProvider";
    public static final Uri contentUri = Uri.parse("content://" + authority + "/simplo");
    public static final UriMatcher uriMatcher = buildUriMatcher();
    /**
     * Stays null until onCreate runs, and every query path reads it.
     */
    public IconDatabase database;
    public String tag = SearchProvider.class.getSimpleName();

    public static UriMatcher buildUriMatcher() {

        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        String authority = SearchProvider.authority;

        // 0: item list, 1: single item, 2: suggestions, 3: shortcut refresh
        matcher.addURI(authority, "simplo", 0);
        // "#" matches only a numeric segment, so simplo/42 gives code 1 while simplo/abc matches
        // nothing.
        matcher.addURI(authority, "simplo/#", 1);
        matcher.addURI(authority, SearchManager.SUGGEST_URI_PATH_QUERY, 2);
        // "*" matches any single segment, so both search_suggest_query and
        // search_suggest_query/cam give code 2.
        matcher.addURI(authority, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", 2);
        matcher.addURI(authority, SearchManager.SUGGEST_URI_PATH_SHORTCUT, 3);
        matcher.addURI(authority, SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", 3);
        return matcher;
    }

    public SearchProvider() {
        super();
        // The provider stores the query text only and no second line.
        setupSuggestions(authority, DATABASE_MODE_QUERIES);
    }

    @Override
    public boolean onCreate() {
        // Created here rather than in the constructor because getContext() returns null until the
        // provider is attached.
        database = new IconDatabase(getContext());
        return true;
    }

    @Override
    public int delete(Uri arg0, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        int match = uriMatcher.match(uri);

        // Any Uri that matches no pattern gives NO_MATCH (-1) and falls to the exception.
        switch (match) {
            case 0:
                return "vnd.android.cursor.dir/vnd.example.android.searchabledict";
            case 1:
                return "vnd.android.cursor.item/vnd.example.android.searchabledict";
            case 2:
                return SearchManager.SUGGEST_MIME_TYPE;
            case 3:
                return SearchManager.SHORTCUT_MIME_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final int id = uriMatcher.match(uri);

        switch (id) {
            case 2:
                // Only selectionArgs[0] is used as the search text and the selection string is
                // ignored. An empty array throws ArrayIndexOutOfBoundsException.
                if (selectionArgs == null) {
                    throw new IllegalArgumentException(
                            "selectionArgs must be provided for the Uri: " + uri);
                }
                return searchSuggestions(selectionArgs[0]);
            case 3:
                // Shortcut refreshes take the row id from the Uri path, not from selectionArgs.
                return getShortcut(uri);
            case 0:
                if (selectionArgs == null) {
                    throw new IllegalArgumentException(
                            "selectionArgs must be provided for the Uri: " + uri);
                }
                return searchItems(selectionArgs[0]);
            case 1:
                return getItem(uri);
            default:
                throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
    }

    @Override
    public int update(Uri arg0, ContentValues arg1, String arg2, String[] arg3) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the text and icon for the row named by the last path segment of the Uri.
     */
    public final Cursor getItem(Uri url) {
        // The segment is passed on as a string. simplo/42 gives "42", but a bare
        // search_suggest_shortcut Uri gives "search_suggest_shortcut" itself.
        String rowId = url.getLastPathSegment();

        // Only text and icon are requested, with no _ID column, unlike the other lookups.
        String[] columns = new String[]{
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_ICON_1,
        };

        return database.getIcon(rowId, columns);
    }

    /**
     * Returns the row for a suggestion shortcut named by the last path segment of the Uri.
     */
    public final Cursor getShortcut(Uri url) {
        String rowId = url.getLastPathSegment();

        // Adds _ID and the shortcut and intent-data id columns that getItem leaves out.
        String[] columns = new String[]{
                BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_ICON_1,
                SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
        };

        return database.getIcon(rowId, columns);
    }

    /**
     * Returns the stored items that match the query.
     */
    public final Cursor searchItems(String query) {
        // toLowerCase uses the default locale. Under a Turkish locale, for example, "ICON" becomes
        // "ıcon" with a dotless i.
        query = query.toLowerCase();

        String[] columns = new String[]{
                BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_ICON_1
        };

        return database.searchIcons(query, columns);
    }

    /**
     * Returns search suggestions for the query, similar to searchItems
     * but for the SearchView to display as suggestions.
     */
    public final Cursor searchSuggestions(String query) {
        query = query.toLowerCase();

        // Same lowercasing as searchItems, and the column list differs only by the intent-data id
        // column.
        String[] columns = new String[]{
                BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_ICON_1,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
        };

        return database.searchIcons(query, columns);
    }
}
