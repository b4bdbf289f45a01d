package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun ObserveDefaultStringPref(prefs: PrefsStore, callback: (String?) -> Unit) {
  val key = PrefKeys.DEFAULT
  val defaultKey = PrefKeys.DEFAULT
  // Null passes through unchanged, so the callback must handle an unset value.
  prefs.dataStore.data.catch(PrefsCatchHandler()).map { it[defaultKey] }.collect { value ->
    callback(value)
  }
}
