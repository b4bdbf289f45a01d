/*
 * Puts a Boolean into mutable DataStore preferences under the given key, replacing any earlier
 * value.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun BoolValueSetter(preferences: MutablePreferences, key: Preferences.Key<Boolean>, value: Boolean) {
  preferences[key] = value
}
