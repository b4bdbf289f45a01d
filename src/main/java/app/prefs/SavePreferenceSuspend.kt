package app.prefs

import androidx.datastore.preferences.core.edit

import datastore.PrefsStore
import keys.PrefKeys

suspend fun savePreferenceSuspend(dataStoreHolder: PrefsStore, value: String) {
    // Overwrites any earlier value under keyValue; edit applies the change atomically.
    dataStoreHolder.dataStore.edit {
        it[PrefKeys.keyValue] = value
    }
}
