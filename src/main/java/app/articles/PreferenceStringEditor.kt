/*
 * Writes value under key inside a DataStore edit; value must be a String or the cast throws.
 */
package app.articles

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceStringEditor(private val key: Preferences.Key<String>, private val value: Any?) {
    fun edit(preferences: MutablePreferences) {
        preferences[key] = this@PreferenceStringEditor.value as String
    }
}
