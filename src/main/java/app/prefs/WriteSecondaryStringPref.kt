/*
 * Saves the string under the SECONDARY key via StringValueSetter inside one DataStore edit,
 * suspending until done.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import datastore.PreferencesDataStore as PrefsStore

internal suspend fun WriteSecondaryStringPref(prefs: PrefsStore, value: String) {
  val key = PrefKeys.DEFAULT
  val secondaryKey = PrefKeys.SECONDARY
  prefs.dataStore.edit { StringValueSetter(it, secondaryKey, value) }
}
