/*
 * Writes value under key into the given MutablePreferences. The value must be a String, since null
 * or any other type throws at the cast.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SetStringPrefSuspend(
    private val key: Preferences.Key<String>,
    private val value: Any?
) {
    operator fun invoke(prefs: MutablePreferences) {
        prefs[key] = value as String
    }
}
