package app.articles

import android.text.TextUtils

import androidx.datastore.preferences.core.edit

import app.prefs.PrefKeys as PrefsKeys

import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel

class SaveArticleIdCoroutine(private val idList: MutableList<String>, private val newArticleId: String, private val viewModel: ArticleDetailsFragmentViewModel) {
    suspend fun run() {
        // This changes the caller's list, and a duplicate id is appended again.
        idList.add(newArticleId)
        // For example, ["a","b"] plus "c" stores "a,b,c".
        val articleIds = TextUtils.join(",", idList)
        viewModel.preferencesDataStore.dataStore.edit(PreferenceStringEditor(PrefsKeys.articleIdsKey, articleIds)::edit)
    }
}
