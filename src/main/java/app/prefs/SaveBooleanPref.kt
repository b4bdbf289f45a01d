/*
 * Writes the enabled flag under enabledKey through DataStore edit. The edit applies
 * SetBooleanPrefEdit to a mutable copy, and run suspends until that edit completes.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import app.prefs.PrefKeys
import datastore.PreferencesDataStore as DataStoreHolder

class SaveBooleanPref(
    private val dataStoreHolder: DataStoreHolder,
    private val enabled: Boolean
) {
    suspend fun run() {
        dataStoreHolder.store.edit(SetBooleanPrefEdit(PrefKeys.enabledKey, enabled))
    }
}
