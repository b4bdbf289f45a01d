/*
 * Stores value under key during a DataStore edit transaction; a non-String value makes the cast
 * throw.
 */
package app.articles

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceStringWriter(private val key: Preferences.Key<String>, private val value: Any?) {
    fun edit(preferences: MutablePreferences) {
        preferences[key] = this@PreferenceStringWriter.value as String
    }
}
