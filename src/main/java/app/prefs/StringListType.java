/*
 * Gson type token that keeps the generic type ArrayList<String> for deserialization.
 */
package app.prefs;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StringListType extends TypeToken<ArrayList<String>> {
}
