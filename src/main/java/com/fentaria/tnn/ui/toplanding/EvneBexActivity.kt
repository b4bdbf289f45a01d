/*
 * Runs a section page: it reads the section IDs and origin page from the launching intent, logs a
 * screen view, shapes the toolbar and bottom navigation, then asks the view model to load the
 * section's tabs. handleIntentExtras must run before loadTabs in initViews, because loadTabs uses
 * the sectionId that it sets. The view pager shows the parent section at page 0 and each entry of
 * tabSections one page later, and navigateToSection relies on that offset. Follow status is kept
 * in step with the shared FollowedTopics.topics set and the AppState flags each time the page
 * resumes.
 */
package com.fentaria.tnn.ui.toplanding

import analytics.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import u3.TypeUtils
import app.prefs.BaseBindingActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.data.responsemodels.TabSection
import com.mobile.imi.ui.evnebex.EvneBexViewModel
import com.the.national.R
import app.databinding.EvneBexBinding
import app.evnebex.TopicTabsListener
import app.navigation.Navigator
import network.NetworkState
import androidx.core.os.bundleOf
import app.popup.ClickHandler
import app.home.SwitchCallback
import state.AppState
import bookmarks.FollowedTopics
import analytics.AnalyticsTracker as AnalyticsHolder

class EvneBexActivity : BaseBindingActivity<EvneBexBinding, EvneBexViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Created lazily on first use, so createViewModel and vm both return this one instance.
     */
    private val viewModel3 = lazy { TypeUtils.createViewModel(this, EvneBexViewModel::class) }

    var currentIndex = 0
    var subSectionId: String = ""
    var sectionId: String = ""
    /**
     * onResume only refreshes follow state while this list is non-empty.
     */
    var followedTopics: List<TabSection> = ArrayList()

    /**
     * Tab i of this list is shown at view pager page i + 1; navigateToSection and
     * updateFollowState both read it.
     */
    var tabSections: ArrayList<TabSection> = ArrayList()

    /**
     * Posts the delayed hides for showMessage; onDestroy removes any pending ones.
     */
    private val toastHandler = Handler(Looper.getMainLooper())

    override fun getLayoutResource(): Int = R.layout.activity_topic_landing

    override fun createViewModel(): BaseViewModel {
        return viewModel3.value
    }

    val vm: EvneBexViewModel get() = viewModel3.value

    fun onBtnRetryClick() = recreate()

    override fun initViews() {
        handleIntentExtras()
        // The follow-topic bottom sheet starts hidden whatever its layout state is.
        val bottomSheet = mBinding.bottomSheetFollowTopic.followTopicSheet
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        AnalyticsTracker.instance.startScreen("SectionPage")
        val viewModel = vm
        (vm.primaryState.value as MutableLiveData<Any?>).observe(this) { screenState ->
            SwitchCallback(this, mBinding, 2, viewModel).invoke(screenState)
        }
        // A null or false value shows the no-internet banner; only true hides it.
        connectivityLiveData.observe(this) { isConnected ->
            mBinding.inclNoInternet.clNoInternet.visibility =
                if (isConnected == true) View.GONE else View.VISIBLE
        }
        mBinding.followButton.setOnClickListener(ClickHandler(8, this, mBinding))
        mBinding.imageView.setOnClickListener {
            finish()
        }
        // Uses the sectionId from the intent, which stays "" when that extra is missing.
        vm.loadTabs(sectionId)
    }

    /* Reads the topic section extras, logs the screen view and sets up the toolbar for the calling page */
    fun handleIntentExtras() {
        val vm = viewModel3.value
        // The view model's sectionId changes only when the extra is present, so a missing extra
        // leaves it as it was.
        if (intent.getStringExtra(getString(R.string.TOPIC_SECTION_ID)) != null) {
            sectionId = intent.getStringExtra(getString(R.string.TOPIC_SECTION_ID))!!
            vm.sectionId = sectionId
        }
        // An empty sub-section extra is ignored and subSectionId keeps its default "".
        if (intent.getStringExtra(getString(R.string.TOPIC_SUB_SECTION_ID)) != null && intent.getStringExtra(
                getString(R.string.TOPIC_SUB_SECTION_ID)
            )!!.isNotEmpty()
        ) {
            subSectionId = intent.getStringExtra(getString(R.string.TOPIC_SUB_SECTION_ID))!!
        }

        // A screen view is logged only when this extra is non-empty, and its value becomes the
        // screen class.
        val screenViewed = intent.getStringExtra("section_id")
        if (screenViewed != null && screenViewed.isNotEmpty()) {

            var screenName = "Section"
            // Sections "a" and sub "a" give "Section", sub "" gives "Section", and sub "b" gives
            // "Sub-section".
            if (sectionId == subSectionId) {
                screenName = "Section"
            } else if (subSectionId.isEmpty()) {
                screenName = "Section"
            } else {
                screenName = "Sub-section"
            }

            // The shared analytics instance is created on first need here, and collection is
            // turned on when it is created.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                val instance = FirebaseAnalytics.getInstance(this@EvneBexActivity)
                AnalyticsHolder.firebaseAnalytics = instance
                instance?.setAnalyticsCollectionEnabled(true)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to
                    screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to
                    screenViewed,
                )
            )
        }
        // The key includes the question mark; with no extra, or with a value not listed below, the
        // toolbar and bottom navigation keep their layout defaults.
        val fromPage = intent.getStringExtra("from_page?")
        if (fromPage != null) {
            when (fromPage) {
                "from_home_page" -> {
                    mBinding.ivBack.visibility = View.GONE
                    val toolbar = mBinding.imageView.layoutParams as ConstraintLayout.LayoutParams
                    toolbar.marginStart = resources.getDimensionPixelSize(R.dimen._20dp)
                    mBinding.bottomNavView.visibility = View.VISIBLE
                    // Checks the bottom navigation item at the passed index, or item 0 when no
                    // index was sent.
                    mBinding.bottomNavView.menu.getItem(
                        intent.getIntExtra(
                            getString(R.string.SELECTED_INDEX),
                            0
                        )
                    ).isChecked = true
                    mBinding.bottomNavView.setOnItemSelectedListener(TopicTabsListener(this))
                    val menuItem = mBinding.bottomNavView.menu.findItem(R.id.navigation_editions)
                    // With no saved edition the default "" matches no branch and the title becomes
                    // "Intl. Edition".
                    val editionTitle = getSharedPreferences("edition", 0).getString(
                        "selected_editionId",
                        "",
                    )

                    // Each branch compares against a string resource and the first match sets the
                    // editions tab title.
                    when (editionTitle) {
                        getString(R.string.txt_uae_edition_value) -> {
                            menuItem.title = "UAE Edition"
                        }

                        getString(R.string.txt_gulf_edition_value) -> {
                            menuItem.title = "Gulf Edition"
                        }

                        getString(R.string.txt_middle_east_value) -> {
                            menuItem.title = "MENA Edition"
                        }

                        getString(R.string.txt_united_king_value) -> {
                            menuItem.title = "UK Edition"
                        }

                        getString(R.string.txt_united_stat_value) -> {
                            menuItem.title = "US Edition"
                        }

                        getString(R.string.txt_internation_value) -> {
                            menuItem.title = "Intl. Edition"
                        }

                        else -> {
                            menuItem.title = "Intl. Edition"
                        }
                    }
                }

                "from_other_page", "notification" -> {
                    mBinding.ivBack.visibility = View.VISIBLE
                    mBinding.bottomNavView.visibility = View.GONE
                    mBinding.ivBack.setOnClickListener {
                        finish()
                    }
                }
            }
        }


    }

    /**
     * Finds the tab whose _id equals urlType. With tab ids [x, y] and urlType y, the index is 1
     * and the pager moves to page 2. If no tab matches but urlType is this page's own sectionId,
     * it shows page 0; otherwise it opens another screen. Nothing happens while tabSections is
     * empty.
     */
    fun navigateToSection(
        parentId: String,
        urlType: String?,
        disId: String?,
        netArticle: Boolean,
    ) {

        if (tabSections.isNotEmpty()) {
            var targetIndex =
                tabSections.indexOfFirst { it._id == urlType }

            if (targetIndex >= 0) {
                // Page 0 is the parent section, the tab sections follow it
                mBinding.viewPager.currentItem = targetIndex + 1
            } else {
                // Handle the case when the targetIndex is not found
                if (this.sectionId == urlType) {
                    mBinding.viewPager.currentItem = 0
                } else {
                    // urlType is passed as the article's post id, and parentId becomes its toolbar
                    // title.
                    if (netArticle) {
                        Navigator.openArticle(
                            context = this@EvneBexActivity,
                            postId = urlType.orEmpty(),
                            toolBarTitle = parentId,
                        )
                    } else {
                        // The check ignores case, so a parentId containing "Tags" also opens the
                        // tag page.
                        if (parentId.lowercase().contains("tags")) {
                            Navigator.openTagPage(
                                context = this@EvneBexActivity,
                                viewType = "",
                                fragment = parentId,
                                data = null,
                            )
                        } else {
                            // The new section page gets this page's selected index and origin,
                            // with "from_other_page" used when no origin was sent.
                            val selectedIndex = intent.getIntExtra(getString(R.string.SELECTED_INDEX), 0)
                            val fromPage = intent.getStringExtra("from_page?")
                            Navigator.openSection(
                                this,
                                parentId,
                                urlType.orEmpty(),
                                disId.orEmpty(),
                                "",
                                selectedIndex,
                                fromPage ?: "from_other_page",
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops pending toast hides so none touch the binding after the activity is destroyed.
        toastHandler.removeCallbacksAndMessages(null)
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onDestroy()
        // The analytics screen is ended after the framework's own destroy work.
        AnalyticsTracker.instance.endScreen()
    }

    override fun onPause() {
        super.onPause()
        // Any audio fragment added under this tag is removed when the page pauses.
        // commitAllowingStateLoss does not throw if state was already saved.
        val fragment = supportFragmentManager.findFragmentByTag("AudioFragment")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }


    override fun onResume() {
        // The flag is cleared only when the refresh actually runs, so an empty sectionId or
        // followedTopics list leaves it set for a later resume.
        if (AppState.followStateChanged) {
            val viewModel = vm
            if (viewModel.sectionId.isNotEmpty() && followedTopics.isNotEmpty()) {
                viewModel.isSubscribed =
                    FollowedTopics.topics.contains(viewModel.sectionId)
                updateFollowState()
                AppState.followStateChanged = false
            }
        }
        if (AppState.audioPlayerChanged) {
            // Refreshes the audio player with an empty title and list whenever the flag is set;
            // the flag is not cleared here.
            updateAudioPlayer("", ArrayList(), false)
        }
        mBinding.inclNoInternet.btRetry.visibility = View.GONE
        // Applies the current connectivity to the no-internet banner, and its retry action
        // recreates the activity.
        BaseBindingActivity.handleNoInternet(
            NetworkState.isConnected,
            mBinding.inclNoInternet.clNoInternet,
            mBinding.inclNoInternet.btRetry,
            { recreate() },
            View.GONE,
        )
        super.onResume()
    }

    fun showMessage(message: String?) {
        // A null message does nothing.
        if (message != null) {
            mBinding.tvMessage.text = message
            mBinding.llToast.visibility = View.VISIBLE
            // Each call posts its own hide after 1000 ms, and earlier hides are not cancelled.
            toastHandler.postDelayed({ mBinding.llToast.visibility = View.GONE }, 1000)
        }
    }

    /* Syncs the follow status of every tab with the followed topics and updates the follow button */
    fun updateFollowState() {
        // When the section is subscribed, every tab is marked followed and its id is added to
        // FollowedTopics (a null id adds ""). Otherwise each tab mirrors its presence in that set,
        // and the number of followed tabs picks the button icon.
        var followCount = 0
        tabSections.forEach { loopTopic ->

            if (vm.isSubscribed) {
                loopTopic.topicStatus = true
                mBinding.followButton.setBackgroundResource(R.drawable.ic_follow_done)
                if (!FollowedTopics.topics.contains(loopTopic._id)) {
                    FollowedTopics.topics.add(loopTopic._id ?: "")
                }
            } else {
                if (FollowedTopics.topics.contains(loopTopic._id)) {
                    loopTopic.topicStatus = true
                    followCount++
                } else {
                    loopTopic.topicStatus = false
                }
            }
        }
        if (!vm.isSubscribed) {
            // For example, 3 tabs with 1 followed still show the done icon; only 0 shows the plain
            // follow icon.
            if (followCount > 0) {
                mBinding.followButton.setBackgroundResource(R.drawable.ic_follow_done)
            } else {
                mBinding.followButton.setBackgroundResource(R.drawable.ic_follow)
            }
        }
    }
}
