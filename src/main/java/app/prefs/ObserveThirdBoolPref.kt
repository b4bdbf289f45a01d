package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun ObserveThirdBoolPref(prefs: PrefsStore, callback: (Float) -> Unit) {
  val key = PrefKeys.DEFAULT
  val thirdBoolKey = PrefKeys.THIRD_BOOL
  // An unset key reports the default scale, 1.
  prefs.dataStore.data.catch(PrefsCatchHandler()).map { it[thirdBoolKey] }.collect { value ->
    callback(value ?: 1f)
  }
}
