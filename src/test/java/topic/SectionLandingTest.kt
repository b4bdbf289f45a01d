/*
 * Tests the section landing screens built from Navigator intents against TestServer. They cover
 * sub-section tabs, title and theme colour, the feed and its load-more row, bottom navigation back
 * to home, and following, including persistence and the sub-topic sheet. They also cover the
 * load-more and living-in list screens, the sizing of living-in SVG icons, and newsletter sign-up.
 * landing catches the intent that openSection starts and builds EvneBexActivity from it. feedOf
 * waits until an EvneBexFragment is attached and its adapter has items. headlines flattens every
 * card's stories so counts span the whole feed. list measures and lays out the RecyclerView so
 * that view holders exist for clicks.
 */
package topic

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.TestServer
import app.databinding.ArticleListBinding
import app.databinding.ThreeImageBinding
import app.evnebex.EvneBexFragment
import app.navigation.Navigator
import bookmarks.FollowedTopics
import app.prefs.PrefKeys
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.fentaria.tnn.ui.toplanding.LivingInArticlesListActivity
import com.fentaria.tnn.ui.toplanding.LoadMoreArticlesListActivity
import com.the.national.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SectionLandingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestServer.start()
        // Follows are cleared before each test, so the follow tests start from an empty list.
        FollowedTopics.topics = ArrayList()
    }


    /** The intent Navigator.openSection builds, caught from a start on the application. */
    private fun landing(sectionId: String, fromPage: String = "from_other_page"): EvneBexActivity {
        // Only the section id and fromPage change between tests; the other arguments stay fixed.
        Navigator.openSection(app, sectionId, "", "", "", 3, fromPage)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(EvneBexActivity::class.java, intent).setup().get()
    }

    private fun feedOf(activity: androidx.fragment.app.FragmentActivity): EvneBexFragment {
        // There are two waits: first for the fragment to be attached, then for its adapter to hold
        // at least one card. The safe call keeps the second poll false while the adapter is
        // absent.
        TestServer.waitFor { activity.supportFragmentManager.fragments.any { it is EvneBexFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<EvneBexFragment>().first()
        TestServer.waitFor { (fragment.adapter?.itemCount ?: 0) > 0 }
        return fragment
    }

    /**
     * Each adapter item is a card whose result may be null, and orEmpty counts it as having no
     * stories. A headline itself may be null, which some tests drop with filterNotNull.
     */
    private fun headlines(fragment: EvneBexFragment) =
        fragment.adapter.items.flatMap { it.result.orEmpty() }.map { it.headline }

    private fun list(fragment: EvneBexFragment): RecyclerView {
        val list = (fragment.binding as ArticleListBinding).listTopicSections
        // measure(0, 0) passes UNSPECIFIED for both sides, and the fixed 1080 by 20000 layout then
        // binds enough rows to have holders.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return list
    }

    @Test
    fun sectionLandingShowsSubSectionTabsAndStories() {
        val activity = landing("/news")
        TestServer.waitFor { activity.mBinding.tabLayout.tabCount > 0 }
        val tabs = (0 until activity.mBinding.tabLayout.tabCount).map { activity.mBinding.tabLayout.getTabAt(it)!!.text.toString() }
        // For /news, the server gives six sub-sections, with Latest as the first tab.
        assertEquals(listOf("Latest", "UK", "US", "Gulf", "Mena", "UAE"), tabs)
        assertEquals("NEWS", activity.mBinding.titleView.text.toString())
        assertEquals("#C8102E", activity.vm.themeColor)
        val fragment = feedOf(activity)
        assertEquals(10, headlines(fragment).size)
        // The first page gives ten stories in the card at index 0, and the load-more row is the
        // card at index 1.
        assertEquals("load_more", fragment.adapter.items[1].cardsType)
    }

    @Test
    fun loadMoreAppendsTheNextPageAndRemovesTheRowAtTheEnd() {
        val fragment = feedOf(landing("/news"))
        // Position 1 is the load_more card, so this click asks for the next page.
        list(fragment).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestServer.waitFor { headlines(fragment).size == 11 }
        // After the extra story arrives, 11 in all, a single card is left because the load-more
        // row has been removed. loadRequested is then false again.
        assertEquals(1, fragment.adapter.items.size)
        assertFalse(fragment.loadRequested)
    }

    @Test
    fun bottomNavigationReturnsHomeOnTheChosenTab() {
        val activity = landing("/news", "from_home_page")
        // Setting selectedItemId on the bottom navigation runs its selection listener just as a
        // tap would.
        activity.mBinding.bottomNavView.selectedItemId = R.id.navigation_search
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The search item maps to selectedIndex 3. The default of -1 makes a missing extra fail
        // the check.
        assertEquals(3, home.getIntExtra("selectedIndex", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun followOfASectionIsStoredAndShownOnTheNextVisit() {
        val activity = landing("/opinion")
        TestServer.waitFor { activity.mBinding.tabLayout.tabCount > 0 }
        // For /opinion, the follow button follows at once; no sub-topic sheet opens, unlike /news
        // below.
        activity.mBinding.followButton.performClick()
        assertEquals(listOf("/opinion"), FollowedTopics.topics)
        val store = activity.vm.preferences
        TestServer.waitFor { runBlocking { store.dataStore.data.first()[PrefKeys.DEFAULT] } != null }
        // The follow is stored under PrefKeys.DEFAULT as a JSON array of section ids.
        assertEquals("[\"/opinion\"]", runBlocking { store.dataStore.data.first()[PrefKeys.DEFAULT] })
        val again = landing("/opinion")
        TestServer.waitFor { again.vm.title.isNotEmpty() }
        // The second visit is a new activity, so isSubscribed is read once the title has loaded.
        assertTrue(again.vm.isSubscribed)
    }

    @Test
    fun aFollowSurvivesARestartAndTheNextFollowKeepsIt() {
        val first = landing("/opinion")
        TestServer.waitFor { first.mBinding.tabLayout.tabCount > 0 }
        first.mBinding.followButton.performClick()
        val store = first.vm.preferences
        TestServer.waitFor { runBlocking { store.dataStore.data.first()[PrefKeys.DEFAULT] } != null }
        FollowedTopics.topics = ArrayList() // a new process: only the stored list is left
        // The Start helpers run the app's start path, and the wait that follows checks that the
        // followed list is rebuilt from the stored value.
        start.Start.introSeen()
        start.Start.home()
        TestServer.waitFor { FollowedTopics.topics == listOf("/opinion") }
        val second = landing("/sport")
        TestServer.waitFor { second.mBinding.tabLayout.tabCount > 0 }
        second.mBinding.followButton.performClick()
        // The second follow is appended, so the stored array holds both ids in the order they were
        // followed.
        TestServer.waitFor { runBlocking { store.dataStore.data.first()[PrefKeys.DEFAULT] } == "[\"/opinion\",\"/sport\"]" }
    }

    @Test
    fun followOfASectionWithSubTopicsOpensItsSheet() {
        val activity = landing("/news")
        // For /news, activity.followedTopics holds the sub-topics listed in the sheet, so it must
        // be loaded before the tap.
        TestServer.waitFor { activity.followedTopics.isNotEmpty() }
        activity.mBinding.followButton.performClick()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.google.android.material.bottomsheet.BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertEquals("ALL NEWS TOPICS", sheet.findViewById<android.widget.TextView>(R.id.tv_follow_title)!!.text.toString())
        // The sheet lists one row per sub-topic in activity.followedTopics.
        assertEquals(activity.followedTopics.size, sheet.findViewById<RecyclerView>(R.id.recyclerView_follow)!!.adapter!!.itemCount)
        // A topic followed alone and then with all the others is unfollowed by one more tap.
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerView_follow)!!.also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }
        // The first row's topic id is kept to check that it ends up unfollowed.
        val topic = activity.followedTopics[0]._id
        rows.getChildAt(0).findViewById<android.view.View>(R.id.follow_icon).performClick()
        // iv_follow_tick is on the sheet itself, not in a row, and this tap follows every topic.
        sheet.findViewById<android.view.View>(R.id.iv_follow_tick)!!.performClick()
        rows.getChildAt(0).findViewById<android.view.View>(R.id.follow_icon).performClick()
        assertFalse(FollowedTopics.topics.contains(topic))
    }

    @Test
    fun theListScreensShowTheirFeed() {
        // The load-more screen for /news/uk under /news gives three stories, and its title is
        // filled in asynchronously.
        Navigator.openLoadMore(app, "/news/uk", "/news")
        val more = Robolectric.buildActivity(LoadMoreArticlesListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(3, headlines(feedOf(more)).size)
        TestServer.waitFor { (more.binding as ThreeImageBinding).titleView.text.isNotEmpty() }
        Navigator.openWebPage(app, "living-in-uae/") // as the menu's Living-in link asks
        val living = Robolectric.buildActivity(LivingInArticlesListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // filterNotNull drops the grid row, which has no headline, leaving two stories.
        assertEquals(2, headlines(feedOf(living)).filterNotNull().size)
    }

    @Test
    fun livingInGridOpensAnAreaAndItsSelectedItemAllAgain() {
        Navigator.openWebPage(app, "living-in-uae/")
        val fragment = feedOf(Robolectric.buildActivity(LivingInArticlesListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get())
        // The grid is looked up again on each call because its row may be rebound after the feed
        // changes.
        fun grid() = list(fragment).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.livingInMenu)
            .also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }
        assertEquals(listOf("Dubai", "Abu Dhabi"), start.Start.texts(grid()))
        grid().getChildAt(0).performClick()
        // A first tap on Dubai narrows the feed to its single story.
        TestServer.waitFor { headlines(fragment).filterNotNull() == listOf("A guide to Dubai's best weekend markets") }
        grid().getChildAt(0).performClick()
        // A second tap on the same selected area brings back the full feed of two stories.
        TestServer.waitFor { headlines(fragment).filterNotNull().size == 2 }
    }

    @Test
    fun aLivingInIconsSvgGivesAPictureOfItsOwnSize() {
        // The plain ImageView has no set size, so the drawable's intrinsic size comes only from
        // the SVG.
        val icon = android.widget.ImageView(app)
        com.mobile.imi.utilities.Utils.BindingAdapters.setLivingInIcon(icon,
            "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"24\" viewBox=\"0 0 48 24\"><rect width=\"48\" height=\"24\" fill=\"#C1F8EC\"/></svg>", false, false)
        // The icon is as high as the SVG says; its picture, fitted in, keeps the SVG's own 2:1 size.
        TestServer.waitFor { icon.drawable?.intrinsicWidth == 24 }
        // A 48 by 24 SVG gives 24 by 12: the width equals the SVG's height, and the 2:1 ratio is
        // kept.
        assertEquals(12, icon.drawable.intrinsicHeight)
        // A one-digit height is read whole too.
        com.mobile.imi.utilities.Utils.BindingAdapters.setLivingInIcon(icon,
            "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"16\" height=\"8\" viewBox=\"0 0 16 8\"><rect width=\"16\" height=\"8\"/></svg>", false, false)
        // With a height of 8, the width becomes 8, the same rule that turned a height of 24 into a
        // width of 24.
        TestServer.waitFor { icon.drawable?.intrinsicWidth == 8 }
    }

    private fun subscribe(fragment: EvneBexFragment, email: String): String {
        // The newsletter card is found by its cardsType. If none is found, indexOfFirst gives -1,
        // no holder is found, and the !! throws.
        val inner = list(fragment).findViewHolderForAdapterPosition(fragment.adapter.items.indexOfFirst { it.cardsType == "newsletter-subscribe" })!!
            .itemView.findViewById<RecyclerView>(R.id.topicList)
        inner.measure(0, 0); inner.layout(0, 0, 1080, 2000)
        val row = inner.getChildAt(0)
        row.findViewById<EditText>(R.id.et_email_id).setText(email)
        // The previous alert is kept so the identity check can tell when a new dialog has
        // appeared.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        row.findViewById<android.view.View>(R.id.submitEmailText).performClick()
        TestServer.waitFor { ShadowAlertDialog.getLatestAlertDialog() !== before }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The message is read before the dialog is dismissed, so the next call waits for a fresh
        // one.
        return shadowOf(dialog).message.toString().also { dialog.dismiss() }
    }

    @Test
    fun newsletterSubscriptionShowsTheServersAnswer() {
        // resetSubscribers clears the server's subscriber list, so the first sign-up succeeds and
        // the repeat of the same address is refused. The safe call skips the reset if start()
        // gives null.
        TestServer.start()?.resetSubscribers()
        val fragment = feedOf(landing("/opinion"))
        assertEquals("You have been successfully subscribed!", subscribe(fragment, "reader@example.org"))
        assertEquals("Please check your email address", subscribe(fragment, "reader@example.org"))
    }
}
