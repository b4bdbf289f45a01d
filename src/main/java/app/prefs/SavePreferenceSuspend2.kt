/*
 * Saves the given string under PrefKeys.valueKey in the DataStore, suspending until the edit has
 * been written.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import app.prefs.PrefKeys as PreferenceKeys
import datastore.PreferencesDataStore as PreferenceStore

suspend fun PreferenceStore.savePreferenceSuspend2(theme: String) {
    dataStore.edit { preference ->
        preference[PreferenceKeys.valueKey] = theme
    }
}
