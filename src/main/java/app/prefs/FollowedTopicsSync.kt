/*
 * Reads the topics-sync preference from the store's data flow, with read errors routed to
 * PrefsCatchHandler, and hands each value to LoadingCollector along with the view model and
 * callback.
 */
package app.prefs

import com.mobile.imi.base.BaseViewModel

import app.data.store.PrefsCatchHandler
import datastore.PreferencesDataStore as PrefsStore
import app.prefs.PrefKeys
import kotlinx.coroutines.flow.catch

suspend fun followedTopicsSync(
    dataStoreHolder: PrefsStore, viewModel: BaseViewModel, callback: (Boolean) -> Unit
) {
    PreferenceFlow(
        dataStoreHolder.dataStore.data.catch(PrefsCatchHandler(null)),
        PrefKeys.keyTopicsSync,
        9
    ).collect(LoadingCollector(viewModel, dataStoreHolder, callback))
}
