package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.flow.catch

/** Hands the stored followed topics (a JSON list of ids under DEFAULT) to the callback, again on each change. */
internal suspend fun ObserveDefaultStringPref(prefs: PrefsStore, callback: (ArrayList<String>) -> Any?) {
  val key = PrefKeys.DEFAULT
  val defaultKey = PrefKeys.DEFAULT
  // An unset list gives an empty list.
  PreferenceFlow(prefs.dataStore.data.catch(PrefsCatchHandler()), defaultKey, 3).collect(ResponseCollector(callback, 3))
}
