/*
 * Sets found to true when topicId is in the followed-topics preference of the fragment's store;
 * found is only ever set, never cleared, so callers start it false.
 */
package app.prefs

import app.article.ArticleDetailsFragment
import app.data.store.PrefsCatchHandler
import app.prefs.PrefKeys
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch

suspend fun readFollowedTopics(
    fragment: ArticleDetailsFragment, topicId: String, found: Ref.BooleanRef
) {
    val prefsStore = fragment.preferences
    PreferenceFlow(
        prefsStore.dataStore.data.catch(PrefsCatchHandler(null)),
        PrefKeys.keyFollowedTopics,
        0
    ).collect(TopicsCollector(found, topicId, 0))

}
