/*
 * Writes value under PrefKeys.keyValue in a single DataStore edit, suspending until the edit
 * completes.
 */
package app.prefs

import androidx.datastore.preferences.core.edit

import datastore.PreferencesDataStore as PrefsStore
import app.prefs.PrefKeys

suspend fun savePreferenceSuspend(dataStoreHolder: PrefsStore, value: String) {
    dataStoreHolder.dataStore.edit {
        it[PrefKeys.keyValue] = value
    }
}
