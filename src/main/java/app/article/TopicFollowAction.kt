/*
 * Applies a follow or unfollow from topic controls to one of two screens, chosen by kind: an
 * article details fragment or the EvneBex activity. Each path edits the shared
 * FollowedTopics.topics id list and flips topicStatus on the matching list items. It then sets the
 * follow icon from the result, sets AppState.needsRefresh and saves the list through the screen's
 * view model. A non-null topic id changes that one topic, while a null id follows or unfollows
 * every listed item together with the screen's own id.
 */
package app.article

import app.databinding.ContentBinding
import app.databinding.EvneBexBinding
import state.AppState
import bookmarks.FollowedTopics
import com.mobile.imi.data.responsemodels.TabSection
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.mobile.imi.ui.evnebex.EvneBexViewModel
import com.the.national.R

/**
 * kind 0 requires target to be an ArticleDetailsFragment and owner its
 * ArticleDetailsFragmentViewModel. Any other kind requires an EvneBexActivity and an
 * EvneBexBinding, and a mismatch throws a ClassCastException only when the action is invoked.
 */
class TopicFollowAction(
    private val kind: Int,
    private val target: Any,
    private val owner: Any
) : Function4<String?, String?, Boolean, Boolean, Unit> {

    override fun invoke(topicId: String?, topicName: String?, follow: Boolean, followAll: Boolean) {
        applyFollow(topicId, topicName, follow, followAll)
    }

    // A null topic id means the follow-all toggle was used.
    private fun applyFollow(topicId: String?, topicName: String?, follow: Boolean, followAll: Boolean) {
        when (kind) {
            0 -> {
                val f = target as ArticleDetailsFragment
                val vm = owner as ArticleDetailsFragmentViewModel
                // selectedItems come from owner, while the article id, speech flag and data store
                // are read from the fragment's own view model.
                val fvm = f.viewModel as ArticleDetailsFragmentViewModel
                val bnd = f.binding as ContentBinding
                @Suppress("UNCHECKED_CAST")
                val selectedItems = vm.selectedItems as ArrayList<TabSection>
                if (topicId != null) {
                    val followed = FollowedTopics.topics
                    f.logValueSelected("Check_topic/sub_topic", topicName ?: "", f.javaClass.simpleName)
                    if (follow) {
                        // The presence check keeps ids unique in the list and shows the toast only
                        // when the topic was not already followed.
                        if (!followed.contains(topicId)) {
                            followed.add(topicId)
                            f.showFollowToast("Following $topicName")
                        }
                        // Only the first item with this id is flagged, because the loop stops at
                        // the first match.
                        for (item in selectedItems) {
                            if (item._id == topicId) { item.topicStatus = true; break }
                        }
                    } else {
                        if (followed.contains(topicId)) followed.remove(topicId)
                        // Unfollowing any single topic also drops the article id and clears
                        // isSpeechPlaying, so the all-followed state ends even if other topics
                        // stay followed.
                        if (followed.contains(fvm.articleId)) {
                            fvm.isSpeechPlaying = false
                            FollowedTopics.topics.remove(fvm.articleId)
                        }
                        for (item in selectedItems) {
                            if (item._id == topicId) { item.topicStatus = false; break }
                        }
                    }
                    // Counts the listed items that are still followed. For example, three items
                    // with one followed gives 1 and the done icon, while 0 restores the plain
                    // follow icon.
                    var count = 0
                    selectedItems.forEach { item ->
                        if (FollowedTopics.topics.contains(item._id)) count++
                    }
                    bnd.badgeImage.setBackgroundResource(if (count > 0) R.drawable.ic_follow_done else R.drawable.ic_follow)
                    fvm.saveTopics(fvm.preferencesDataStore, FollowedTopics.topics)
                    AppState.needsRefresh = true
                } else {
                    if (followAll) {
                        selectedItems.forEach { it.topicStatus = true }
                        f.showFollowToast("Following all ${fvm.searchQuery} topics")
                        fvm.isSpeechPlaying = true
                        // As in the topic landing branch, follow-all appends to the existing list.
                        FollowedTopics.topics.addAll(selectedItems.map { it._id }.filter { !FollowedTopics.topics.contains(it) }.toMutableList() as ArrayList<String>)
                        // The article id is added without a presence check, so each follow-all
                        // call appends another copy.
                        FollowedTopics.topics.add(fvm.articleId)
                        bnd.badgeImage.setBackgroundResource(R.drawable.ic_follow_done)
                    } else {
                        // Removes each listed id and then the article id, one occurrence each, and
                        // clears every item's topicStatus.
                        selectedItems.forEach { item -> item.topicStatus = false; FollowedTopics.topics.remove(item._id) }
                        FollowedTopics.topics.remove(fvm.articleId)
                        fvm.isSpeechPlaying = false
                        bnd.badgeImage.setBackgroundResource(R.drawable.ic_follow)
                    }
                    // This final assignment overrides the ones in both branches, so
                    // isSpeechPlaying ends equal to followAll.
                    fvm.isSpeechPlaying = followAll
                    AppState.needsRefresh = true
                    fvm.saveTopics(fvm.preferencesDataStore, FollowedTopics.topics)
                }
            }
            else -> {
                // Same flow as kind 0, with the activity's followedTopics as the item list, the
                // section id in place of the article id and isSubscribed in place of
                // isSpeechPlaying.
                val act = target as EvneBexActivity
                val bnd = owner as EvneBexBinding
                val tvm = act.viewModel as EvneBexViewModel
                if (topicId != null) {
                    val followed = FollowedTopics.topics
                    act.logSelection("Check topic/sub-topic", topicName ?: "", act.javaClass.simpleName)
                    if (follow) {
                        if (!followed.contains(topicId)) { followed.add(topicId); act.showMessage("Following $topicName") }
                        for (item in act.followedTopics) { if (item._id == topicId) { item.topicStatus = true; break } }
                    } else {
                        if (followed.contains(topicId)) followed.remove(topicId)
                        // As in kind 0, unfollowing one topic also removes the section id and
                        // clears isSubscribed.
                        if (followed.contains(tvm.sectionId)) { tvm.isSubscribed = false; FollowedTopics.topics.remove(tvm.sectionId) }
                        for (item in act.followedTopics) { if (item._id == topicId) { item.topicStatus = false; break } }
                    }
                    var count = 0
                    act.followedTopics.forEach { item -> if (FollowedTopics.topics.contains(item._id)) count++ }
                    bnd.followButton.setBackgroundResource(if (count > 0) R.drawable.ic_follow_done else R.drawable.ic_follow)
                    AppState.needsRefresh = true
                    tvm.saveTopics(tvm.preferences, FollowedTopics.topics)
                } else {
                    if (followAll) {
                        act.followedTopics.forEach { it.topicStatus = true }
                        act.showMessage("Following all ${tvm.title} topics")
                        tvm.isSubscribed = true
                        // Follow-all appends to the existing list.
                        FollowedTopics.topics.addAll(act.followedTopics.map { it._id }.filter { !FollowedTopics.topics.contains(it) }.toMutableList() as ArrayList<String>)
                        FollowedTopics.topics.add(tvm.sectionId)
                        bnd.followButton.setBackgroundResource(R.drawable.ic_follow_done)
                    } else {
                        act.followedTopics.forEach { item -> item.topicStatus = false; FollowedTopics.topics.remove(item._id) }
                        FollowedTopics.topics.remove(tvm.sectionId)
                        tvm.isSubscribed = false
                        bnd.followButton.setBackgroundResource(R.drawable.ic_follow)
                    }
                    // Overrides the branch assignments, leaving isSubscribed equal to followAll.
                    tvm.isSubscribed = followAll
                    AppState.needsRefresh = true
                    tvm.saveTopics(tvm.preferences, FollowedTopics.topics)
                }
            }
        }
    }
}
