package app.prefs

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** The observer as a coroutine block, in the form the text size screen launches it (the last argument is unused). */
internal fun ObserveThirdBoolPref(prefs: PrefsStore, callback: (Float) -> Any?, unused: Any?): suspend CoroutineScope.() -> Unit =
  { ObserveThirdBoolPref(prefs, callback) }

internal suspend fun ObserveThirdBoolPref(prefs: PrefsStore, callback: (Float) -> Any?) {
  val key = PrefKeys.DEFAULT
  val thirdBoolKey = PrefKeys.THIRD_BOOL
  // An unset key reports the default scale, 1.
  PreferenceFlow(prefs.dataStore.data.catch(PrefsCatchHandler()), thirdBoolKey, 2).collect(ResponseCollector(callback, 2))
}
