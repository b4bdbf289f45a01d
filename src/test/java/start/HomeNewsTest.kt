/*
 * Exercises the home screen's news tabs against the local server. Before each test the setup
 * starts the server, turns connectivity on, marks the introduction seen, picks the uk edition and
 * empties BookmarkStore; after it, the server this sandbox owns is stopped. launch opens
 * HomeActivity with the navigator's extra, so no splash runs. tab waits for the tab's fragment and
 * its items, and listView and firstCard lay out the RecyclerViews by hand so their rows exist. The
 * tests check titles, contents, reloads, bookmarks across a restart, and which activity each tap
 * starts, read through Start.next.
 */
package start

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.TestServer
import app.databinding.MainTabsBinding
import app.databinding.RefreshableListBinding
import app.evnebex.ArticleActionClickListener
import app.home2.HomeFragment
import app.home2.StoriesListFragment
import bookmarks.BookmarkStore
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.fentaria.tnn.ui.toplanding.LoadMoreArticlesListActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.MainContentElement
import com.the.national.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.flow.first

@RunWith(RobolectricTestRunner::class)
class HomeNewsTest {
    /** Frees the port: tests of another sandbox (or run) start their own server. */
    @After
    fun stopServer() { try { TestServer.start()?.stop() } catch (e: java.io.UncheckedIOException) { } }

    @Before
    fun start() {
        // The edition and the intro flag must be stored before launch, which reads them.
        Start.server()
        Start.online(true)
        Start.introSeen()
        Start.edition("uk")
        // BookmarkStore.bookmarks is shared by every test in the process, so each test starts from
        // an empty list.
        BookmarkStore.bookmarks = ArrayList()
    }

    /** Home as the app opens it from elsewhere (Navigator.openHome: no splash). */
    private fun launch(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Start.app, HomeActivity::class.java).putExtra("from", "navigator")).setup()

    private fun tab(home: HomeActivity, position: Int): StoriesListFragment {
        // Tab fragments are found by the tag "f" followed by the position, and the wait covers
        // tabs that are added only after the first has loaded.
        TestServer.waitFor { home.supportFragmentManager.findFragmentByTag("f$position") != null }
        val list = home.supportFragmentManager.findFragmentByTag("f$position") as StoriesListFragment
        // A null adapter counts as zero items, so the returned list always has content.
        TestServer.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun listView(list: StoriesListFragment): RecyclerView {
        val view = (list.binding as RefreshableListBinding).recyclerView
        // Robolectric does not draw, so an explicit measure and layout, 1080 wide and up to 20000
        // high, makes the RecyclerView create its rows.
        Start.layout(view)
        return view
    }

    /** The first card of the list's first block. */
    private fun firstCard(list: StoriesListFragment): View {
        // Child 0 is the first block's row, and its nested topicList holds the cards, which need
        // their own layout pass.
        val block = listView(list).getChildAt(0)
        val cards = block.findViewById<RecyclerView>(R.id.topicList)
        Start.layout(cards)
        return cards.getChildAt(0)
    }

    /**
     * Flattens every block's result into one list of headlines; a block with a null result adds
     * none.
     */
    private fun headlines(list: StoriesListFragment) = list.adapter.items.flatMap { it.result.orEmpty() }.map { it.headline }

    @Test
    fun homeTabsShowTheStoredEditionsSections() {
        val home = launch().get()
        val fragment = home.currentFragment as HomeFragment
        // The tab adapter is set once sections arrive, so the test waits for it before reading
        // titles.
        TestServer.waitFor { fragment.tabViewPagerAdapter != null }
        val tabs = (fragment.binding as MainTabsBinding).tabLayoutView
        // The titles come from the stored uk edition's sections.
        assertEquals(listOf("Latest", "UK", "Business", "Opinion", "Sport", "Newsletters"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The other tabs load once the first has (the "api-listener" broadcast).
        assertTrue(headlines(tab(home, 1)).contains("Turnout rises in local elections across England"))
        // Each call to tab waits on its own list, so slower later tabs still pass.
        assertTrue(headlines(tab(home, 2)).contains("Stocks rally as investors bet on rate cuts"))
    }

    @Test
    fun theLinkTabShowsItsWebPage() {
        val home = launch().get()
        val fragment = home.currentFragment as HomeFragment
        TestServer.waitFor { fragment.tabViewPagerAdapter != null }
        (fragment.binding as MainTabsBinding).tabLayoutView.getTabAt(5)!!.select()
        TestServer.waitFor { home.supportFragmentManager.findFragmentByTag("f5")?.view != null }
        val web = home.supportFragmentManager.findFragmentByTag("f5")!!.requireView().findViewById<android.webkit.WebView>(R.id.web_view)
        // The expected address is the share_url string plus "/newsletters", as recorded by the
        // WebView shadow.
        assertEquals(home.getString(R.string.share_url) + "/newsletters", org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun sectionListShowsItsArticlesInTheirCards() {
        val home = launch().get()
        val latest = tab(home, 0)
        // distinct keeps first-appearance order, so this checks the first two card types in list
        // order.
        assertEquals(listOf("storycard", "thumbnail-left"), latest.adapter.items.map { it.cardsType }.distinct().take(2))
        val texts = Start.texts(listView(latest))
        assertTrue(texts.contains("Overnight trains return to London lines in six-month trial"))
        assertTrue(texts.contains("Stocks rally as investors bet on rate cuts"))
        assertTrue(texts.contains("Why every big city needs night transport"))
    }

    @Test
    fun pullToRefreshAndComingBackAfterThreeMinutesReload() {
        val controller = launch()
        val latest = tab(controller.get(), 0)
        val swipe = (latest.binding as RefreshableListBinding).swipeRefresh
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection, so it can be called without a gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        // A time of 1 marks the list as long unloaded, and a reload stamps a later time that the
        // wait detects.
        latest.lastResumeTime = 1
        listener.onRefresh()
        TestServer.waitFor { latest.lastResumeTime > 1 }
        // Back within three minutes: no reload.
        val loaded = latest.lastResumeTime
        controller.pause().resume()
        // Gives any reload that resume might start time to run before checking that none did.
        Thread.sleep(300); TestServer.waitFor { true }
        assertEquals(loaded, latest.lastResumeTime)
        // 181 seconds ago is just past three minutes, so the next resume must reload.
        latest.lastResumeTime = System.currentTimeMillis() - 181_000
        val old = latest.lastResumeTime
        controller.pause().resume()
        TestServer.waitFor { latest.lastResumeTime > old }
        assertTrue(headlines(latest).isNotEmpty())
    }

    @Test
    fun aPullOnAStoryListReloadsIt() {
        val latest = tab(launch().get(), 0)
        val swipe = (latest.binding as RefreshableListBinding).swipeRefresh
        latest.lastResumeTime = 1
        val at = android.os.SystemClock.uptimeMillis()
        // Every event shares one timestamp pair; obtain takes downTime, eventTime, action, x, y
        // and metaState.
        fun touch(action: Int, y: Float) = swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, action, 100f, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 50f)
        // Ten moves of 60 pixels drag from y 50 down to y 650, far enough for the layout to start
        // refreshing when released.
        for (i in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, 50f + i * 60f)
        touch(android.view.MotionEvent.ACTION_UP, 650f)
        assertTrue(swipe.isRefreshing)
        // The spinner's animation end (run by a drawn frame, which Robolectric does not draw) calls the listener.
        val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it !is RecyclerView }
        // onAnimationEnd is invoked on the spinner by reflection, in place of the frame that would
        // normally trigger it.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        TestServer.waitFor { latest.lastResumeTime > 1 }
    }

    @Test
    fun bookmarkSurvivesARestartAndCanBeRemoved() {
        val first = launch()
        val card = firstCard(tab(first.get(), 0))
        // iv_save toggles the card's bookmark, and the toast and BookmarkStore show that it was
        // added.
        card.findViewById<View>(R.id.iv_save).performClick()
        assertEquals("Article saved", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("art-01"), BookmarkStore.bookmarks.map { it._id })
        val store = org.koin.core.context.GlobalContext.get().get<datastore.PreferencesDataStore>(datastore.PreferencesDataStore::class)
        // The bookmark reaches DataStore under keyValue asynchronously, and waiting for art-01
        // there makes sure the restart can read it.
        TestServer.waitFor { kotlinx.coroutines.runBlocking { store.dataStore.data.first()[app.prefs.PrefKeys.keyValue] }?.contains("art-01") == true }
        // Tears the first activity down fully before the second launch.
        first.pause().stop().destroy()
        BookmarkStore.bookmarks = ArrayList() // a new process: only the stored copy is left
        val second = launch().get()
        val latest = tab(second, 0)
        // Bookmarks are read back from DataStore after launch, so the test waits for art-01 to
        // return.
        TestServer.waitFor { BookmarkStore.bookmarks.any { it._id == "art-01" } }
        val cards = listView(latest).getChildAt(0).findViewById<RecyclerView>(R.id.topicList)
        Start.layout(cards)
        // Reads the first card's item from its adapter to check that the restored bookmark marks
        // the element itself.
        val element = (cards.adapter as app.adapter.ListItemAdapter).getItem(0) as MainContentElement
        assertEquals("art-01", element._id)
        assertTrue(element.isBookmarked)
        // A second tap on the same card removes the bookmark again.
        cards.getChildAt(0).findViewById<View>(R.id.iv_save).performClick()
        assertEquals("Article removed", ShadowToast.getTextOfLatestToast())
        assertTrue(BookmarkStore.bookmarks.isEmpty())
    }

    @Test
    fun seeAllAndTopicOpenTheirScreens() {
        val home = launch().get()
        val latest = tab(home, 0)
        // For the block with sectionId /news/uk, the started intent carries /news as section and
        // /news/uk as sub-section.
        val block = latest.adapter.items.first { it.sectionId == "/news/uk" }
        // The listener is built by hand and clicked with a bare View, so no row needs to be laid
        // out.
        ArticleActionClickListener(latest.adapter, block, 1).onClick(View(home))
        val section = Start.next()!!
        assertEquals(EvneBexActivity::class.java.name, section.component!!.className)
        assertEquals("/news", section.getStringExtra(home.getString(R.string.TOPIC_SECTION_ID)))
        assertEquals("/news/uk", section.getStringExtra(home.getString(R.string.TOPIC_SUB_SECTION_ID)))
        // sc_tag opens the card's topic, and building the started activity checks that it can set
        // up from that intent.
        firstCard(latest).findViewById<View>(R.id.sc_tag).performClick()
        val topic = Start.next()!!
        assertEquals(EvneBexActivity::class.java.name, topic.component!!.className)
        assertEquals("/news/uk", topic.getStringExtra(home.getString(R.string.TOPIC_SUB_SECTION_ID)))
        Robolectric.buildActivity(EvneBexActivity::class.java, topic).setup()
    }

    @Test
    fun seeAllOpensTheMoreArticlesListOrTheTagLanding() {
        val home = launch().get()
        val latest = tab(home, 0)
        val block = latest.adapter.items.first()
        // With hideNavigation set in the block's options, See all opens the more-articles list for
        // the block's sectionId.
        ArticleActionClickListener(latest.adapter, block.copy(options = block.options!!.copy(hideNavigation = true)), 1).onClick(View(home))
        val more = Start.next()!!
        assertEquals(LoadMoreArticlesListActivity::class.java.name, more.component!!.className)
        assertEquals(block.sectionId, more.getStringExtra("section_id"))
        // A parent_id under /TAGS/ sends See all to the tag landing screen.
        ArticleActionClickListener(latest.adapter, block.copy(parent_id = "/TAGS/transport"), 1).onClick(View(home))
        assertEquals(TagLandingActivity::class.java.name, Start.next()!!.component!!.className)
    }

    @Test
    fun seeAllHeaderOpensItsList() {
        val latest = tab(launch().get(), 0)
        // The header row is found by its adapter position; findViewHolderForAdapterPosition
        // returns null when that row was not laid out.
        val row = listView(latest).findViewHolderForAdapterPosition(latest.adapter.items.indexOfFirst { it.cardsType == "header" })!!.itemView
        assertEquals("Technology", row.findViewById<android.widget.TextView>(R.id.topicHeader).text.toString())
        row.findViewById<View>(R.id.topicHeaderNavigation).performClick()
        val more = Start.next()!!
        assertEquals(LoadMoreArticlesListActivity::class.java.name, more.component!!.className)
        assertEquals("/business/technology", more.getStringExtra("section_id"))
    }

    @Test
    fun articleTapOpensThePagerOnThatArticle() {
        val home = launch().get()
        val latest = tab(home, 0)
        firstCard(latest).findViewById<View>(R.id.parent_layout).performClick()
        val pager = Start.next()!!
        assertEquals(ArticleDetailsPagerActivity::class.java.name, pager.component!!.className)
        assertEquals("art-01", pager.getStringExtra("article_id"))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val articles = pager.getSerializableExtra("articles") as ArrayList<ArticleDetailsInput>
        assertEquals(headlines(latest).size, articles.size)
        assertTrue(articles.any { it.id == "art-01" })
        // The check before it (loadArticle, kept as it stands) lets the same article through only once in a row.
        firstCard(latest).findViewById<View>(R.id.parent_layout).performClick()
        // Null here means the second tap on the same card started nothing.
        assertNull(Start.next())
        val activity = Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, pager).setup().get()
        // The pager accepts the intent and stays open.
        assertFalse(activity.isFinishing)
    }
}
