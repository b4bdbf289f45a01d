/*
 * Saves the Int under the INT key in one DataStore edit, suspending until the write finishes.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import datastore.PreferencesDataStore as PrefsStore

internal suspend fun WriteIntPref(prefs: PrefsStore, value: Int) {
  val key = PrefKeys.DEFAULT
  val intKey = PrefKeys.INT
  prefs.dataStore.edit { IntValueSetter(it, intKey, value) }
}
