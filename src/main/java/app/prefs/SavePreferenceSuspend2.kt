package app.prefs

import androidx.datastore.preferences.core.edit
import keys.PreferenceKeys
import store.PreferenceStore

/**
 * Overwrites any earlier value stored under valueKey.
 */
suspend fun PreferenceStore.savePreferenceSuspend2(theme: String) {
    dataStore.edit { preference ->
        preference[PreferenceKeys.valueKey] = theme
    }
}
