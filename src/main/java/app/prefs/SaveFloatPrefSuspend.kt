/*
 * Stores the given float under PrefKeys.floatKey in the holder's DataStore, replacing any earlier
 * value, and suspends until the edit completes.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import app.prefs.PrefKeys
import datastore.PreferencesDataStore as DataStoreHolder

class SaveFloatPrefSuspend(
    private val dataStore: DataStoreHolder,
    private val value: Float
) {
    suspend operator fun invoke() {
        dataStore.dataStore.edit { prefs ->
            prefs[PrefKeys.floatKey] = value
        }
    }
}
