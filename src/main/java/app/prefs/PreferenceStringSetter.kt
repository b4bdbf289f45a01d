/*
 * Stores a value under a String key after casting it, so a null or non-String value throws.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

@JvmName("setPreferenceString")
internal fun MutablePreferences.setPreferenceString(key: Preferences.Key<String>, value: Any?) {
    set(key, value as String)
}
