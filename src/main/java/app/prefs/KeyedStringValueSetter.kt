/*
 * Stores a String under the given key in mutable preferences; WriteAliasStringPref uses it for
 * ALIAS.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun KeyedStringValueSetter(preferences: MutablePreferences, key: Preferences.Key<String>, value: String) {
  preferences[key] = value
}
