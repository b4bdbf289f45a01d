package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** Hands the edition stored from the device's location (PrefKeys.ALIAS, "" when unset) to the callback, again on each change. */
internal suspend fun ObserveAPrefs(prefs: PrefsStore, callback: (Any?) -> Unit) {
  prefs.dataStore.data.catch(PrefsCatchHandler()).map { it[PrefKeys.ALIAS] }.collect { callback(it ?: "") }
}
