/*
 * Saves the given string under the ALIAS key in one DataStore edit transaction, suspending until
 * it is written.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import datastore.PreferencesDataStore as PrefsStore

internal suspend fun WriteAliasStringPref(prefs: PrefsStore, value: String) {
  val key = PrefKeys.DEFAULT
  val aliasKey = PrefKeys.ALIAS
  prefs.dataStore.edit { KeyedStringValueSetter(it, aliasKey, value) }
}
