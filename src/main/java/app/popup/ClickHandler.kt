/*
 * Routes one click to one of ten behaviours chosen by routeId, casting binding and receiver to the
 * types that branch expects. A mismatched pairing fails with a ClassCastException only when the
 * view is clicked, not when the handler is built. The branches run menu and snackbar actions,
 * article and section follow toggles, list selection, visibility swaps, topic saving, a store-page
 * launch, an onboarding flip and a retry. Routes 5 and 8 share the global
 * FollowedTopicsHolder.topics and set AppState.needsRefresh whenever they save topics.
 */
package app.popup

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.mobile.imi.data.responsemodels.PrimarySection
import com.mobile.imi.data.responsemodels.TabSection
import com.google.android.material.snackbar.Snackbar
import app.article.ActionHandler
import app.article.ArticleDetailsFragment
import app.article.ItemViewHolder
import app.article.SelectionAdapter
import app.article.TopicFollowAction
import bookmarks.FollowedTopics as FollowedTopicsHolder
import app.bookmark.ui.GetStartedFragment
import app.callbacks.MenuItemAction
import app.callbacks.PopupMenuItem
import app.databinding.ContentBinding
import app.databinding.EditTopicsBinding
import app.databinding.EvneBexBinding
import app.databinding.ViewPagerTabsBinding
import network.NetworkState as ConnectionState
import state.AppState
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.edittopics.EditTopicsActivity
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.mobile.imi.ui.edittopics.EditTopicsViewModel
import com.mobile.imi.ui.evnebex.EvneBexViewModel
import com.the.national.R
import java.util.Locale

/**
 * Click listener shared by several screens; [routeId] selects the action,
 * [binding] and [receiver] are the objects that action works on.
 */
class ClickHandler(
    val routeId: Int,
    val binding: Any,
    val receiver: Any,
) : View.OnClickListener {
    /**
     * The clicked view v is used only by route 1, which hands it to the wrapped listener; every
     * other branch ignores it.
     */
    override fun onClick(v: View?) {
        when (routeId) {
            0 -> {
                // The same binding object must be both a PopupMenuItem and a MenuItemAction, or
                // the second cast throws.
                val primaryViewType = binding as PopupMenuItem
                val baseDetail = receiver as MenuPopup
                val emptyContent = primaryViewType as MenuItemAction
                emptyContent.action()
                // The popup is dismissed only after the item's action has run, and only when that
                // item asks for it.
                if (emptyContent.closeAfter) {
                    baseDetail.onDismiss()
                }
            }

            1 -> {
                val snackBar = binding as Snackbar
                val listener = receiver as View.OnClickListener
                // The wrapped listener runs before the snackbar is dismissed, so it still sees the
                // snackbar shown.
                listener.onClick(v)
                snackBar.dismiss()
            }

            2 -> {
                val baseDetail = binding as ArticleDetailsFragment
                val primaryViewType = receiver as ContentBinding
                // The follow click is logged before any state is read, so it is recorded even when
                // the section is null and nothing else happens.
                baseDetail.logValueSelected(
                    "Article_Follow",
                    "Article Follow",
                    ArticleDetailsFragment::class.java.simpleName
                )
                val emptyContent = baseDetail.viewModel as ArticleDetailsFragmentViewModel
                @Suppress("UNCHECKED_CAST")
                val section = (emptyContent.pageLiveData.value as MutableLiveData<PrimarySection?>).value
                if (section != null) {
                    // A parent_id longer than one character, such as "12", toggles the follow at
                    // once; a null, empty or one-character id such as "7" falls through to the
                    // selected-items check.
                    if ((section.parent_id?.length ?: 0) > 1) {
                        // The first and last branches both toggle by articleId; only the middle
                        // branch shows the topic sheet, and only when selected items exist.
                        baseDetail.toggleFollow(emptyContent.articleId)
                    } else if (emptyContent.selectedItems.isNotEmpty()) {
                        (baseDetail.requireActivity() as ArticleDetailsPagerActivity).showFollowTopicSheet(
                            primaryViewType.bottomSheetFollowTopic.followTopicSheet as ConstraintLayout,
                            @Suppress("UNCHECKED_CAST") (emptyContent.selectedItems as ArrayList<TabSection>),
                            emptyContent.searchQuery.uppercase(Locale.getDefault()),
                            emptyContent.isSpeechPlaying,
                            emptyContent.backgroundColor,
                            actionHandler = ActionHandler(
                                primaryViewType, 1
                            ),
                            followTopicAction = TopicFollowAction(0, baseDetail, emptyContent)
                        )
                    } else {
                        baseDetail.toggleFollow(emptyContent.articleId)
                    }
                }
            }

            3 -> {
                val adapter = binding as SelectionAdapter
                val holder = receiver as ItemViewHolder
                // Rebinding every row after storing the new position lets the old and new selected
                // rows both redraw before the selection callback fires.
                adapter.selectedPosition = holder.adapterPosition
                adapter.notifyDataSetChanged()
                adapter.onItemSelected(adapter.selectedPosition)
            }

            4 -> {
                val layBinding = binding as ImageView
                val release = receiver as ConstraintLayout
                // Shows the image and collapses the layout, swapping which of the two occupies the
                // space.
                layBinding.visibility = View.VISIBLE
                release.visibility = View.GONE
            }

            5 -> {
                val primaryViewType = binding as EditTopicsBinding
                val baseDetail = receiver as EditTopicsActivity
                // Clicking the close button runs that button's own listener before the topics are
                // saved.
                primaryViewType.ivClose.performClick()
                // The refresh flag is set before the save, matching route 8.
                AppState.needsRefresh = true
                val model = (baseDetail.viewModel as EditTopicsViewModel)
                // The whole current set in FollowedTopicsHolder is persisted, not only the topics
                // changed on this screen.
                model.saveTopics(
                    model.preferencesDataStore,
                    FollowedTopicsHolder.topics
                )
            }

            6 -> {
                val primaryViewType = binding as HomeActivity
                val baseDetail = receiver as AlertDialog
                // The market scheme is tried first; if no app handles it, the https store page for
                // the same package name is opened.
                val emptyContent = "market://details?id=${primaryViewType.packageName}"
                // The force-update flag is cleared before the store is launched.
                primaryViewType.forceUpdateDialog_ = false
                var p = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(emptyContent)
                )
                // The activity is started as a new task.
                p.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    primaryViewType.startActivity(p)
                } catch (ex: ActivityNotFoundException) {
                    p = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${primaryViewType.packageName}")
                    )
                    primaryViewType.startActivity(p)
                }
                // The dialog is dismissed after either launch path has run.
                baseDetail.dismiss()
            }

            7 -> {
                val baseDetail = binding as GetStartedFragment
                val primaryViewType = receiver as ViewPagerTabsBinding
                baseDetail.logValueSelected(
                    "Get_started",
                    "Get started",
                    GetStartedFragment::class.java.simpleName
                )
                // After logging, the click is passed on to the flip button's own listener.
                primaryViewType.flipButton.performClick()
            }

            8 -> {
                val baseDetail = binding as EvneBexActivity
                val primaryViewType = receiver as EvneBexBinding
                baseDetail.logEvent("Section_Follow_button", "Section Follow button", "EvneBexActivity")
                val emptyContent = baseDetail.viewModel as EvneBexViewModel
                // When the activity has followed topics, the topic sheet is shown and the follow
                // button is dimmed to 0.2 alpha. Otherwise the click toggles sectionId in the
                // global set.
                if (baseDetail.followedTopics.isNotEmpty()) {
                    primaryViewType.followButton.alpha = 0.2f
                    baseDetail.showFollowTopicSheet(
                        primaryViewType.bottomSheetFollowTopic.followTopicSheet as ConstraintLayout,
                        ArrayList(baseDetail.followedTopics),
                        "All ${primaryViewType.titleView.text} Topics".uppercase(Locale.getDefault()),
                        emptyContent.isSubscribed,
                        emptyContent.themeColor,
                        actionHandler = ActionHandler(
                            primaryViewType, 11
                        ),
                        followTopicAction = TopicFollowAction(1, baseDetail, primaryViewType)
                    )
                } else if (FollowedTopicsHolder.topics.contains((emptyContent.sectionId))) {
                    // Unfollow path: the id is removed, the icon reverts to ic_follow, and the set
                    // is saved with no message shown.
                    FollowedTopicsHolder.topics.remove(emptyContent.sectionId)
                    primaryViewType.followButton.setBackgroundResource(R.drawable.ic_follow)
                    AppState.needsRefresh = true
                    emptyContent.saveTopics(
                        emptyContent.preferences,
                        FollowedTopicsHolder.topics
                    )
                } else {
                    // Follow path: the id is added, the icon becomes ic_follow_done, and a
                    // "Following <title>" message is shown before the save.
                    FollowedTopicsHolder.topics.add(emptyContent.sectionId)
                    primaryViewType.followButton.setBackgroundResource(R.drawable.ic_follow_done)
                    baseDetail.showMessage("Following ${emptyContent.title}")
                    AppState.needsRefresh = true
                    emptyContent.saveTopics(
                        emptyContent.preferences,
                        FollowedTopicsHolder.topics
                    )
                }
            }

            else -> {
                // Any routeId outside 0 to 8, negatives included, lands here and needs a View plus
                // a no-argument callback.
                val primaryViewType = binding as View
                @Suppress("UNCHECKED_CAST")
                val baseDetail = receiver as () -> Unit
                val emptyContent = ConnectionState.isConnected
                // While offline, the click does nothing; the view stays visible and the callback
                // is not called, so the user can tap again later.
                if (emptyContent) {
                    primaryViewType.visibility = View.GONE
                    baseDetail.invoke()
                }
            }
        }
    }
}
