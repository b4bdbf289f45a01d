/*
 * Handles one string preference value per emit by splitting it on commas. With code 0 it flags
 * whether topicId is present; with any other code it launches a coroutine on the target view model
 * to save topicId. The target's type must match the code, or the cast throws.
 */
package app.prefs

import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.articles.SaveArticleIdCoroutine
import app.articles.SaveArticleIdsCoroutine

class TopicsCollector(
    private val target: Any,
    private val topicId: String,
    private val code: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(code){
            0 -> {
                val stopicIds = value as String?
                stopicIds?.let {
                    // Entries must match exactly: "12,34" matches "34" but not "3", and a space
                    // after a comma stays part of the entry.
                    val topics = it.split(",").toMutableList()
                    if (topics.contains(topicId)) {
                        (target as Ref.BooleanRef).element = true
                    }
                }
            }
            else -> {
                // A null value starts a fresh save. An empty string still splits into one empty
                // entry and takes the list path.
                val stopicIds = value as String?
                if (stopicIds != null) {
                    val savedIdsRef = Ref.ObjectRef<ArrayList<String>>()
                    val savedArticleIds = ArrayList(stopicIds.split(","))
                    savedIdsRef.element = savedArticleIds

                    // When the id is already in the list, nothing is launched.
                    if (!savedArticleIds.contains(topicId)) {
                        val model = (target as ArticleDetailsFragmentViewModel)
                        model.viewModelScope.launch(
                            block = SaveArticleIdCoroutine(savedIdsRef, topicId, model, null)
                        )
                    }
                } else {
                    val model = (target as ArticleDetailsFragmentViewModel)
                    model.viewModelScope.launch(
                        block = SaveArticleIdsCoroutine(model, topicId, null)
                    )
                }
            }
        }
    }
}
