/*
 * Shows one article page inside the article pager and turns taps, view-model updates and lifecycle
 * steps into navigation, analytics and stored follow and bookmark changes. setupObservers
 * schedules the article load, wires the header icons to listeners and subscribes handlers to the
 * view model's LiveData, so nothing reaches those handlers before it runs. The companion functions
 * take the fragment as an argument and work through its binding and view models, with
 * onArticleAction dispatching each card action by its ArticleActions name. Follow state is kept in
 * the shared FollowedTopics list and the view model's isFollowing flag, and AppState.needsRefresh
 * carries a follow change over to the next onResume.
 */
package app.article

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.authorprofile.AuthorProfileActivity
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.fentaria.tnn.ui.toplanding.LoadMoreArticlesListActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.mobile.imi.utilities.Utils.ArticleActions
import com.onesignal.OneSignal
import com.the.national.R
import app.prefs.BaseBindingFragment
import app.prefs.PrefKeys
import app.prefs.readPreferences
import app.prefs.WriteIntPref as writePopupCount
import app.databinding.ContentBinding
import app.navigation.Navigator
import app.audio.model.AudioItem
import app.api.ApiEndpoint
import app.articles.ArticleResponseHandler
import app.evnebex.EvneBexAdapter as ArticleListAdapter
import analytics.AnalyticsTracker
import app.access.AccessState
import state.AppState
import app.popup.ClickHandler as ActionClickListener
import bookmarks.BookmarkStore
import bookmarks.FollowedTopics
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import kotlinx.coroutines.flow.first
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.launch

class ArticleDetailsFragment : BaseBindingFragment<ContentBinding, ArticleDetailsFragmentViewModel>() {

    internal var primaryAdapter: ArticleListAdapter? = null
    internal var secondaryAdapter: ArticleListAdapter? = null
    /**
     * Passed to the pager activity's updateAudioFragment on every resume.
     */
    var isFollowingTopic = false
    var isArticleLoaded = false

    val articleViewModel: ArticleDetailsFragmentViewModel by lazy { ViewModelCreator(this, 0)() as ArticleDetailsFragmentViewModel }

    var bookmarkList: ArrayList<BookmarkContentElement> = ArrayList()
    val articleList = ArrayList<AudioItem>()
    /**
     * activityHistory below returns this same list object, so changes made through either name are
     * seen by both.
     */
    val historyStack = LinkedList<String>()
    val activityHistory get() = historyStack
    var isSheetVisible = false
    /**
     * Starts true and stays true until the first onResume clears it; onPause sets it again.
     */
    var isPaused = true
    val performanceTracker = ArticleContentRenderer()
    /**
     * Used only to hide the status banner after showFollowToast, which lets onDestroy cancel that
     * pending hide without touching other main-thread work.
     */
    private val toastHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.fragment_article_details

    /**
     * Hands the base class the lazily created articleViewModel, so viewModel and articleViewModel
     * refer to the same instance.
     */
    override fun createViewModel(): ArticleDetailsFragmentViewModel = articleViewModel

    override fun setupObservers() {
        // The id and URL are logged only when present and non-empty; a missing argument skips the
        // logging without error.
        arguments?.getString(getString(R.string.ARTICLE_ID))?.takeIf { it.isNotEmpty() }?.let { id ->
            AnalyticsTracker.instance.trackScreen("ArticleDetailsPage")
            FirebaseCrashlytics.getInstance().log("ARTICLE_ID:$id")
            AnalyticsTracker.instance.trackEvent("ARTICLE_ID:$id")
        }
        arguments?.getString(getString(R.string.ARTICLE_URL))?.takeIf { it.isNotEmpty() }?.let { url ->
            FirebaseCrashlytics.getInstance().log("ARTICLE_URL:$url")
            AnalyticsTracker.instance.trackEvent("ARTICLE_URL:$url")
        }

        val position = arguments?.getInt("position")
        val clickedPosition = arguments?.getInt("clicked_position")
        // Bundle.getInt returns 0 for a missing key, so missing or null arguments count as equal;
        // for example position 3 with clicked_position 3 loads at once, while 4 against 3 waits
        // 1000 ms.
        val delay = if (position == clickedPosition) 0L else 1000L
        Handler(Looper.getMainLooper()).postDelayed(ArticleLoadRunnable(this), delay)

        binding.errorLayout.messageView.visibility = View.GONE

        // Fails fast when the fragment is not hosted by the article pager
        requireActivity() as ArticleDetailsPagerActivity

        // The follow-topic sheet starts hidden whatever state the layout gives it.
        val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetFollowTopic.followTopicSheet)
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // All three header icons share one listener class, each built with a different integer.
        binding.mediaIcon.backIcon.setOnClickListener(ArticleClickListener(this, 0))
        binding.mediaIcon.shareIcon.setOnClickListener(ArticleClickListener(this, 1))
        binding.mediaIcon.audioIcon.setOnClickListener(ArticleClickListener(this, 2))
        binding.dateText.setOnClickListener(ActionClickListener(2, this, binding))

        // The view model fields other than requestLiveData hold LiveData inside LiveData, so the
        // inner value is observed; each subscription uses the fragment as lifecycle owner.
        val model = viewModel
        (model.errorLiveData.value as LiveData<Any?>).observe(this, Observer(TopicListBinder(0, this)))
        (model.detailsLiveData.value as LiveData<Any?>).observe(this, Observer(ArticleDetailsHandler(this, model, 0)))
        (model.audioLiveData.value as LiveData<Any?>).observe(this, Observer(TopicListBinder(1, this)))
        model.requestLiveData.observe(this, Observer(TopicListBinder(2, this)))
        (model.loadingLiveData.value as LiveData<Any?>).observe(this, Observer(ArticleDetailsHandler(this, model, 1)))
        (model.resultLiveData as LiveData<Any?>).observe(this, Observer(TopicListBinder(3, this)))
    }

    override fun onDestroy() {
        // Drops the pending hide posted by showFollowToast so it cannot touch the binding after
        // the fragment is destroyed.
        toastHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        AnalyticsTracker.instance.endScreen()
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
        // The child audio fragment is removed on every pause; commitAllowingStateLoss lets the
        // removal go ahead even if the state has already been saved.
        val audioFragment = childFragmentManager.findFragmentByTag("AudioFragment")
        if (audioFragment != null) {
            childFragmentManager.beginTransaction()
                .remove(audioFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        val model = articleViewModel
        val callback = ActionHandler(model, 15)
        val store = model.preferencesDataStore
        model.viewModelScope.launch { readPreferences(store, callback) }
        // The page index is shifted by one before use; for example pageIndex 2 sends and stores 3
        // as the Feedback_Popup tag and the stored count.
        val popupCount = model.pageIndex + 1
        OneSignal.sendTag("Feedback_Popup", popupCount)
        val countModel = viewModel
        val countStore = viewModel.preferencesDataStore
        countModel.viewModelScope.launch { writePopupCount(countStore, popupCount) }
        isPaused = false
        // The refresh flag is cleared only after a recheck with both ids set, so an empty
        // articleId or parentId leaves it pending for a later resume.
        if (AppState.needsRefresh) {
            val refreshModel = viewModel
            if (refreshModel.articleId.isNotEmpty() && refreshModel.parentId.isNotEmpty()) {
                updateFollowState(refreshModel.articleId)
                AppState.needsRefresh = false
            }
        }
        (requireActivity() as ArticleDetailsPagerActivity).updateAudioFragment(isFollowingTopic)
        // The superclass call comes last, after the preference jobs have been launched and the
        // audio fragment updated.
        super.onResume()
    }

    fun showFollowToast(message: String?) {
        // A null message shows nothing; otherwise the banner stays visible for 1000 ms before the
        // queued hide runs.
        if (message != null) {
            val content = binding
            content.statusText.text = message
            content.statusLayout.visibility = View.VISIBLE
            toastHandler.postDelayed({
                content.statusLayout.visibility = View.GONE
            }, 1000L)
        }
    }

    /**
     * Acts on the state before the tap: a followed topic is removed, an unfollowed one is added
     * with a toast. The contains checks keep the list free of duplicates, and the flag is flipped
     * afterwards.
     */
    fun toggleFollow(topic: String) {
        val model = viewModel
        val followedTopics = FollowedTopics.topics
        if (model.isFollowing) {
            if (followedTopics.contains(topic)) {
                followedTopics.remove(topic)
            }
        } else if (!followedTopics.contains(topic)) {
            followedTopics.add(topic)
            // The toast names viewModel.searchQuery rather than the topic argument.
            showFollowToast("Following ${viewModel.searchQuery}")
        }
        viewModel.saveTopics(viewModel.preferencesDataStore, followedTopics)
        model.isFollowing = !model.isFollowing
        // Lets resumed screens, including this one through onResume, recheck their follow badge.
        AppState.needsRefresh = true
        binding.badgeImage.setBackgroundResource(if (model.isFollowing) R.drawable.ic_follow_done else R.drawable.ic_follow)
    }

    fun updateFollowState(topic: String) {
        val model = viewModel
        val content = binding
        val empty = FollowedTopics.topics.isEmpty()
        // Following is true only when the shared list holds this exact topic string; an empty list
        // always gives false.
        val following = !empty && FollowedTopics.topics.contains(topic)
        model.isFollowing = following
        content.badgeImage.setBackgroundResource(if (following) R.drawable.ic_follow_done else R.drawable.ic_follow)
    }

    /** A byline name was tapped: the author's profile opens. */
    fun openAuthor(slug: String) = openWebUrl(this, slug)

    companion object {

        /** An answer of a type the screen cannot show takes the not-found path. */
        @JvmStatic
        fun handleUnsupportedType(fragment: ArticleDetailsFragment) = handleNotificationOrigin(fragment)

        @JvmStatic
        fun openWebUrl(fragment: ArticleDetailsFragment, url: String?) {
            val linkUrl = url
            // A null or empty URL is ignored, so no screen opens.
            if (linkUrl != null && linkUrl.isNotEmpty()) {
                Navigator.openAuthor(fragment.requireContext(), linkUrl)
            }
        }

        @JvmStatic
        fun onArticleAction(
            fragment: ArticleDetailsFragment,
            element: MainContentElement?,
            position: Int,
            action: String?,
            value: String,
            sectionId: String,
            sectionName: String,
            openLoadMore: Boolean
        ) {
            // Actions are matched by ArticleActions enum name; a null or unmatched action does
            // nothing.
            if (action == ArticleActions.DETAILS.name) {
                fragment.logArticleSelected(
                    "Section Landing",
                    element?._id ?: "",
                    element?.headline ?: "",
                    ArticleDetailsFragment::class.java.simpleName
                )
                // Non-subscribers continue only when loadArticle returns true; a false result ends
                // the action before navigation.
                if (!AccessState.isSubscribed) {
                    if (!fragment.loadArticle(element?._id ?: "")) {
                        return
                    }
                }
                // The top cards and the lower ones, so that the tapped card is among the pages.
                val responses = listOf(fragment.articleViewModel.errorLiveData, fragment.articleViewModel.audioLiveData)
                    .flatMap { (it.value as MutableLiveData<ArrayList<HomeLiveApiResponse>?>).value.orEmpty() }
                var inputs: ArrayList<ArticleDetailsInput>? = null
                if (responses != null) {
                    val elements = ArrayList<MainContentElement>()
                    for (response in responses) {
                        elements.addAll(response.result ?: ArrayList())
                    }
                    val mapped = ArrayList<ArticleDetailsInput>(elements.size)
                    for (item in elements) {
                        // A missing id or URL becomes an empty string, so every element still
                        // yields one page entry.
                        mapped.add(ArticleDetailsInput(item._id ?: "", item.website_url ?: ""))
                    }
                    inputs = mapped
                }
                val articleInputs = inputs as ArrayList<ArticleDetailsInput>
                val context = fragment.requireContext()
                Navigator.openArticle(context, element?._id ?: "", articleInputs)
            } else if (action == ArticleActions.BOOKMARK.name) {
                if (element != null) {
                    // The current bookmarks are read again before each toggle; the match is by _id
                    // only.
                    fragment.bookmarkList = BookmarkStore.bookmarks
                    val index = fragment.bookmarkList.indexOfFirst { it._id == element._id }
                    if (index == -1) {
                        // A new bookmark takes the current time as its Date and goes to the end of
                        // the list.
                        val bookmark = BookmarkContentElement(
                            element._id,
                            element.headline,
                            element.subheadline,
                            element.label,
                            element.publish_date,
                            element.display_date,
                            null,
                            element.img,
                            element.by,
                            "",
                            "",
                            element.website_url,
                            element.primary_section,
                            Date()
                        )
                        fragment.showToast(fragment.getString(R.string.ARTICLE_SAVED))
                        fragment.bookmarkList.add(bookmark)
                    } else {
                        fragment.showToast(fragment.getString(R.string.ARTICLE_REMOVED))
                        fragment.bookmarkList.removeAt(index)
                    }
                    // The changed list is saved on each toggle, and the return skips the other
                    // branches; a null element saves nothing.
                    fragment.viewModel.saveBookmarks(fragment.articleViewModel.preferencesDataStore, fragment.bookmarkList)
                    return
                }
            } else if (action == ArticleActions.SEE_ALL.name) {
                fragment.logValueSelected("See_All", "See All", HomeActivity::class.java.simpleName)
                // With openLoadMore false, the value chooses the screen: for example "/Tags/sport"
                // lowercases to contain "tags" and opens the tag landing, and anything else opens
                // EvneBexActivity's screen.
                if (openLoadMore) {
                    Navigator.openLoadMore(fragment.requireContext(), sectionId, value)
                } else {
                    val lowerValue = value.lowercase(Locale.ROOT)
                    if (lowerValue.contains("tags")) {
                        Navigator.openTagLanding(fragment.requireContext(), "", value, null)
                    } else {
                        Navigator.openEvneBex(
                            fragment.requireContext(),
                            value,
                            sectionId,
                            sectionName,
                            "",
                            0,
                            "from_home_page"
                        )
                    }
                }
            } else if (action == ArticleActions.TOPIC.name) {
                // Any missing section field becomes an empty string in the log and in the
                // navigation call.
                val section = element?.primary_section
                fragment.logSectionSelected(
                    "Home",
                    section?._id ?: "",
                    section?.name ?: "",
                    ArticleDetailsFragment::class.java.simpleName
                )
                val context = fragment.requireContext()
                Navigator.openEvneBex(
                    context,
                    section?.parent_id ?: "",
                    section?._id ?: "",
                    section?.name ?: "",
                    section?.description ?: "",
                    0,
                    "from_home_page"
                )
            } else if (action == ArticleActions.CAROUSEL_SWIPE.name) {
                fragment.logEvent("Carousel_scroll_depth", position.toString(), ArticleDetailsFragment::class.java.simpleName)
            } else if (action == ArticleActions.SUBSCRIBE.name) {
                val model = fragment.articleViewModel
                val context = fragment.requireContext()
                // Needs a non-null element with a listId; the !! operators throw otherwise.
                val listId = element!!.listId
                val apiService = model.evneBexRepo
                val endpoint = ApiEndpoint.SUBSCRIPTIONFORNEWSLETTER
                val subscribeListId = listId!!
                // The body holds one member, keyed by the email taken from value, marked
                // subscribed, with update_existing true and the listId.
                val member = HashMap<String, Any>()
                member["email_address"] = value
                member["email_type"] = "text"
                member["status"] = "subscribed"
                val members = ArrayList<Any>()
                members.add(member)
                val body = HashMap<String, Any>()
                body["members"] = members
                body["update_existing"] = true
                body["listId"] = subscribeListId
                model.launchRequest(apiService, endpoint, body, true, ArticleResponseHandler(1, model, context))
            } else if (action == ArticleActions.JOIN_NOW.name) {
                // The value is treated as a URI; if no installed app can open it, startActivity
                // throws ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(value))
                fragment.requireContext().startActivity(intent)
            }
        }

        @JvmStatic
        fun updateBookmarkIcon(fragment: ArticleDetailsFragment, articleId: String?) {
            // The icon shows as selected when any stored bookmark has the same _id; the click
            // listener is set again on each call.
            val exists = BookmarkStore.bookmarks.any { it._id == articleId }
            val iconRes = if (exists) R.drawable.ic_bookmark_select_24 else R.drawable.ic_bookmark_24
            fragment.binding.mediaIcon.bookmarkIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    fragment.binding.mediaIcon.bookmarkIcon.resources,
                    iconRes,
                    null
                )
            )
            fragment.binding.mediaIcon.bookmarkIcon.setOnClickListener(ArticleClickListener(fragment, 4))
        }

        @JvmStatic
        fun handleNotificationOrigin(fragment: ArticleDetailsFragment) {
            // Only the exact string "notification" counts; a missing argument takes the error
            // path.
            val isFromNotification = fragment.arguments?.getString(fragment.getString(R.string.ARTICLE_FROM)) == "notification"
            if (isFromNotification) {
                // The pager activity is finished first, and then home is opened with 0 through the
                // fragment's context.
                fragment.requireActivity().finish()
                Navigator.openHome(0, fragment.requireContext())
            } else {
                // Error state hides the article content and media actions but leaves the back
                // icon visible.
                fragment.binding.apply {
                    progressBar.visibility = View.GONE
                    errorLayout.messageView.visibility = View.VISIBLE
                    scrollView.visibility = View.GONE
                    dateText.visibility = View.GONE
                    titleText.visibility = View.GONE
                    captionText.visibility = View.GONE
                    mediaIcon.apply {
                        audioIcon.visibility = View.GONE
                        bookmarkIcon.visibility = View.GONE
                        shareIcon.visibility = View.GONE
                    }
                    // The globe button in the error layout gets the same listener class as the
                    // header icons, with integer 3.
                    errorLayout.globeButton.setOnClickListener(ArticleClickListener(fragment, 3))
                }
            }
        }
    }
}
