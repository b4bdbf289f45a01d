package app.articles

import androidx.datastore.preferences.core.edit

import app.prefs.PrefKeys as PrefsKeys

import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class SaveArticleIdsCoroutine(val viewModel: ArticleDetailsFragmentViewModel, val articleIds: String){
    suspend fun run(){
        // Replaces the whole stored id string with articleIds without merging it with the previous
        // value.
        viewModel.preferencesDataStore.dataStore.edit(PreferenceStringWriter(PrefsKeys.articleIdsKey, articleIds)::edit)

    }
}

/** The save as a coroutine block, in the form TopicsCollector launches it (the last argument is unused). */
fun SaveArticleIdsCoroutine(viewModel: ArticleDetailsFragmentViewModel, articleIds: String, unused: Any?): suspend CoroutineScope.() -> Unit =
    { SaveArticleIdsCoroutine(viewModel, articleIds).run() }
