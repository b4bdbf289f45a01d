package app.articles

import androidx.datastore.preferences.core.edit

import app.prefs.PrefKeys as PrefsKeys

import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel

class SaveArticleIdsCoroutine(val viewModel: ArticleDetailsFragmentViewModel, val articleIds: String){
    suspend fun run(){
        // Replaces the whole stored id string with articleIds without merging it with the previous
        // value.
        viewModel.preferencesDataStore.dataStore.edit(PreferenceStringWriter(PrefsKeys.articleIdsKey, articleIds)::edit)

    }
}
