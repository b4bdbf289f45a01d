/*
 * Reports the FLAG preference to the callback each time the store emits, passing false when the
 * key is absent.
 */
package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun NetworkFlagObserver(prefs: PrefsStore, callback: (Boolean) -> Unit) {
  val key = PrefKeys.DEFAULT
  val flagKey = PrefKeys.FLAG
  // Read errors go to PrefsCatchHandler, and collecting lasts as long as the caller's coroutine.
  prefs.dataStore.data.catch(PrefsCatchHandler()).map { it[flagKey] }.collect { flag ->
    callback(flag ?: false)
  }
}
