package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.flow.catch

/** Hands the stored feedback popup count (PrefKeys.INT, 0 when unset) to the callback, again on each change. */
suspend fun readPreferences(prefs: PrefsStore, callback: (Any?) -> Any?) =
    PreferenceFlow(prefs.dataStore.data.catch(PrefsCatchHandler()), PrefKeys.INT, 7).collect(ResponseCollector(callback, 7))
