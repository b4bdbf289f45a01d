/*
 * Replaces the value under the DEFAULT key, the key ObserveDefaultStringPref reads, in one
 * DataStore edit.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import datastore.PreferencesDataStore as PrefsStore

internal suspend fun WriteDefaultStringPref(prefs: PrefsStore, value: String) {
  val key = PrefKeys.DEFAULT
  val defaultKey = PrefKeys.DEFAULT
  prefs.dataStore.edit { it[defaultKey] = value }
}
