/*
 * Saves the flag under the BOOL key in a single DataStore edit, suspending until the edit
 * completes.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import datastore.PreferencesDataStore as PrefsStore

internal suspend fun WriteBoolPref(prefs: PrefsStore, flag: Boolean) {
  val key = PrefKeys.DEFAULT
  val boolKey = PrefKeys.BOOL
  prefs.dataStore.edit { BoolValueSetter(it, boolKey, flag) }
}
