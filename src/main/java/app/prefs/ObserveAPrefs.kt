package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.flow.catch

/** Hands the edition stored from the device's location (PrefKeys.ALIAS, "" when unset) to the callback, again on each change. */
internal suspend fun ObserveAPrefs(prefs: PrefsStore, callback: (Any?) -> Unit) {
  PreferenceFlow(prefs.dataStore.data.catch(PrefsCatchHandler()), PrefKeys.ALIAS, 1).collect(ResponseCollector(callback, 1))
}
