/*
 * Reports the SECOND_BOOL preference to the callback on each store emission, with false when
 * unset; read failures pass through PrefsCatchHandler first.
 */
package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun ObserveSecondaryBoolPref(prefs: PrefsStore, callback: (Boolean) -> Unit) {
  val key = PrefKeys.DEFAULT
  val secondaryBoolKey = PrefKeys.SECOND_BOOL
  prefs.dataStore.data.catch(PrefsCatchHandler()).map { it[secondaryBoolKey] }.collect { value ->
    callback(value ?: false)
  }
}
