/*
 * Collects the preferences data flow, passes failures through PrefsCatchHandler, and hands each
 * snapshot's settingKey value, null when unset, to collector. run suspends while collection
 * continues.
 */
package app.prefs

import app.prefs.PrefKeys
import datastore.PreferencesDataStore as DataStoreHolder
import app.data.store.PrefsCatchHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class ObserveSettingPref(
    private val dataStoreHolder: DataStoreHolder,
    private val collector: (String?) -> Unit
) {
    suspend fun run() {
        dataStoreHolder.store.data
            .catch(PrefsCatchHandler())
            .map { it[PrefKeys.settingKey] }
            .collect {
                collector(it)
            }
    }
}
