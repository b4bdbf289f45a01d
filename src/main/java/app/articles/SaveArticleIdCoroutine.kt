/*
 * Appends one article id to a list and stores the comma-joined list under the article-ids
 * preference key, replacing the previous value. The top-level function wraps this save in a
 * coroutine block.
 */
package app.articles

import android.text.TextUtils

import androidx.datastore.preferences.core.edit

import app.prefs.PrefKeys as PrefsKeys

import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SaveArticleIdCoroutine(private val idList: MutableList<String>, private val newArticleId: String, private val viewModel: ArticleDetailsFragmentViewModel) {
    suspend fun run() {
        // This mutates idList itself, and a repeated id is added again. Example: [a, b] plus c is
        // stored as a,b,c.
        idList.add(newArticleId)
        val articleIds = TextUtils.join(",", idList)
        viewModel.preferencesDataStore.dataStore.edit(PreferenceStringEditor(PrefsKeys.articleIdsKey, articleIds)::edit)
    }
}

/** The save as a coroutine block, in the form TopicsCollector launches it (the last argument is unused). */
fun SaveArticleIdCoroutine(idsRef: Ref.ObjectRef<ArrayList<String>>, newArticleId: String, viewModel: ArticleDetailsFragmentViewModel, unused: Any?): suspend CoroutineScope.() -> Unit =
    { SaveArticleIdCoroutine(idsRef.element, newArticleId, viewModel).run() }
