/*
 * Stores an Int under the given key in mutable preferences, replacing any earlier value.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun IntValueSetter(preferences: MutablePreferences, key: Preferences.Key<Int>, value: Int) {
  preferences[key] = value
}
