/*
 * Edit function passed to DataStore edit that stores value under key. The value is cast to
 * Boolean, so a non-Boolean value, including null, fails inside the edit.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SetBooleanPrefEdit(
    private val key: Preferences.Key<Boolean>,
    private val value: Any?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[key] = value as Boolean
    }
}
