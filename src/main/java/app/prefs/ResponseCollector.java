/*
 * FlowCollector that turns a nullable stored preference value into a non-null value and passes it
 * to the callback; the mode chosen at construction sets the type and the default. Strings default
 * to an empty string, a Float to 1.0 and an Integer to 0. JSON lists are parsed with Gson into
 * typed lists, with an empty list as the default. The popup setting defaults to a serialized JSON
 * map. A Boolean becomes a three-way integer. It always returns Unit without suspending.
 */
package app.prefs;

import com.google.gson.Gson;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class ResponseCollector implements FlowCollector {
    public final int mode;
    public final Function1 callback;

    public ResponseCollector(final Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        // Each branch casts the value to the type it expects, so a value of the wrong type for the
        // mode throws ClassCastException.
        switch (mode) {
            case 1:
                String text = (String) value;
                if (text == null) {
                    callback.invoke("");
                } else {
                    callback.invoke(text);
                }
                break;
            case 2:
                Float scale = (Float) value;
                if (scale == null) {
                    // A missing float falls back to 1.0, so callers receive a neutral scale.
                    callback.invoke(new Float(1.0F));
                } else {
                    callback.invoke(scale);
                }
                break;
            case 3:
                String listJson = (String) value;
                if (listJson == null) {
                    callback.invoke(new ArrayList());
                } else {
                    Gson listGson = new Gson();
                    // The TypeToken subclass carries ArrayList<String> as its generic type, so
                    // Gson produces a list of strings rather than an untyped structure.
                    TypeToken listToken = new StringListType();
                    Object list = listGson.fromJson(listJson, listToken.getType());
                    callback.invoke(list);
                }
                break;
            case 4:
                String popupConfig = (String) value;
                if (popupConfig == null) {
                    Boolean no = Boolean.FALSE;
                    // Kotlin's mapOf keeps insertion order, so the defaults serialize as a JSON
                    // object with showPopup, frequency, firstTime, showed and previousVersion in
                    // that order. The callback gets a JSON string in both branches.
                    Map defaults = MapsKt.mapOf(new Pair[]{new Pair("showPopup", no), new Pair("frequency", "once"), new Pair("firstTime", no), new Pair("showed", no), new Pair("previousVersion", "1.1.1")});
                    String defaultsJson = new Gson().toJson(defaults);
                    callback.invoke(defaultsJson);
                } else {
                    callback.invoke(popupConfig);
                }
                break;
            case 5:
                Boolean flag = (Boolean) value;
                // Encodes three states as integers: no stored value gives 0, true gives 1 and
                // false gives -1.
                if (flag == null) {
                    callback.invoke(new Integer(0));
                } else if (flag) {
                    callback.invoke(new Integer(1));
                } else {
                    callback.invoke(new Integer(-1));
                }
                break;

            // Every mode outside 0–6, for example 7, reads the value as an Integer and substitutes
            // 0 for null.
            default:
                Integer count = (Integer) value;
                if (count == null) {
                    callback.invoke(new Integer(0));
                } else {
                    callback.invoke(count);
                }
                break;

            case 0:
                String bookmarksJson = (String) value;
                if (bookmarksJson == null) {
                    callback.invoke(new ArrayList());
                } else {
                    Gson bookmarksGson = new Gson();
                    // Case 0 parses the stored JSON into a list of BookmarkContentElement through
                    // the bookmark type token; an absent value yields an empty ArrayList.
                    TypeToken bookmarksToken = new BookmarkListType();
                    Object bookmarks = bookmarksGson.fromJson(bookmarksJson, bookmarksToken.getType());
                    callback.invoke(bookmarks);
                }
                break;
            case 6:
                String stored = (String) value;
                if (stored == null) {
                    callback.invoke("");
                } else {
                    callback.invoke(stored);
                }
        }

        return unit;
    }
}
