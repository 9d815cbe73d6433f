/*
 * Checks the icon search provider end to end through the application's ContentResolver. It covers
 * plain searches, suggestion queries, single-icon lookups by row id, MIME types and refused
 * operations. Searches pass the query text as the first selection argument. idOf turns a name into
 * the row id that the item and shortcut tests then request, so those tests depend on search
 * working.
 */
package com.lornetro.simplo.icons.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private static Uri uri(String path) {
        // Builds a URI under the provider's authority for a path such as "simplo/5" or
        // "search_suggest_shortcut/5".
        return Uri.parse("content://" + SearchProvider.authority + "/" + path);
    }

    private static String text(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1));
    }

    private long idOf(String name) {
        // Reads only the first row, so it relies on the name matching one icon or the wanted icon
        // coming first.
        try (Cursor cursor = resolver.query(SearchProvider.contentUri, null, null, new String[]{name}, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
        }
    }

    @Test
    public void searchReturnsEveryIconWhoseNameHoldsTheQuery() {
        List<String> names = new ArrayList<>();
        // The query is upper case while stored names are lower case, so these matches show the
        // search ignores case. The list is compared in order.
        try (Cursor cursor = resolver.query(SearchProvider.contentUri, null, null, new String[]{"CA"}, null)) {
            while (cursor.moveToNext()) {
                names.add(text(cursor));
                // A zero here means no drawable was found for that name when the table was filled.
                assertNotEquals(0, cursor.getInt(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1)));
            }
        }
        assertEquals(List.of("camera", "calendar"), names);
    }

    @Test
    public void suggestionsCarryTheIntentDataId() {
        try (Cursor cursor = resolver.query(uri("search_suggest_query/clock"), null, null, new String[]{"clock"}, null)) {
            assertTrue(cursor.moveToFirst());
            // The intent data id must equal the row id a plain search gives for the same name, so
            // a chosen suggestion leads back to that icon.
            assertEquals(idOf("clock"),
                    cursor.getLong(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));
        }
    }

    @Test
    public void itemAndShortcutReturnThatIcon() {
        long id = idOf("mail");
        try (Cursor item = resolver.query(uri("simplo/" + id), null, null, null, null);
             Cursor shortcut = resolver.query(uri("search_suggest_shortcut/" + id), null, null, null, null)) {
            assertTrue(item.moveToFirst());
            assertEquals("mail", text(item));
            assertTrue(shortcut.moveToFirst());
            assertEquals("mail", text(shortcut));
            // The shortcut id is the same row id, so a saved shortcut can be refreshed by
            // requesting it again.
            assertEquals(id, shortcut.getLong(shortcut.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_SHORTCUT_ID)));
        }
    }

    @Test
    public void getTypeAnswersEachKind() {
        assertEquals("vnd.android.cursor.dir/vnd.example.android.searchabledict", resolver.getType(SearchProvider.contentUri));
        assertEquals("vnd.android.cursor.item/vnd.example.android.searchabledict", resolver.getType(uri("simplo/1")));
        // Suggestion queries get the platform's suggestion type, while plain searches and single
        // icons get the dir and item types.
        assertEquals(SearchManager.SUGGEST_MIME_TYPE, resolver.getType(uri("search_suggest_query")));
        assertEquals("vnd.android.cursor.item/vnd.android.search.suggest", resolver.getType(uri("search_suggest_shortcut/1")));
    }

    @Test
    public void refusesWhatItCannotAnswer() {
        // An unknown path, a non-numeric id and a search with no selection arguments are rejected
        // as bad arguments; inserts, updates and deletes are unsupported.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(uri("other"), null, null, new String[]{"a"}, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.query(uri("simplo/abc"), null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.query(SearchProvider.contentUri, null, null, null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(SearchProvider.contentUri, new ContentValues()));
        assertThrows(UnsupportedOperationException.class, () -> resolver.update(SearchProvider.contentUri, new ContentValues(), null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.delete(SearchProvider.contentUri, null, null));
    }
}
