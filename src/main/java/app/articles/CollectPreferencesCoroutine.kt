/*
 * Watches the article-id string stored in the view model's preferences DataStore and skips
 * emissions where the key is absent. Each value goes to TopicsCollector along with articleIds and
 * 1, and read errors go to PrefsCatchHandler.
 */
package app.articles

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull

import app.data.store.PrefsCatchHandler
import app.prefs.PrefKeys as PrefsKeys
import app.prefs.TopicsCollector

import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel

class CollectPreferencesCoroutine(private val viewModel: ArticleDetailsFragmentViewModel, private val articleIds: String) {
    suspend fun run() {
        viewModel.preferencesDataStore.dataStore.data.catch(PrefsCatchHandler())
            .mapNotNull { preferences -> preferences[PrefsKeys.articleIdsKey] }
            .collect(TopicsCollector(viewModel,articleIds, 1))
    }
}
