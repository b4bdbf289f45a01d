package app.prefs;

import com.mobile.imi.data.responsemodels.BookmarkContentElement;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token that keeps the full generic type ArrayList<BookmarkContentElement>, so JSON is
 * deserialized into bookmark objects.
 */
public final class BookmarkListType extends TypeToken<ArrayList<BookmarkContentElement>> {
}
