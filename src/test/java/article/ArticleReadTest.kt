/*
 * Tests the article pager under Robolectric against the local content server. Each test opens
 * ArticleDetailsPagerActivity from the intent the Navigator started and waits until a page's body
 * shows a headline. It then checks one area: blocks, swiping, related links, the topic sheet,
 * section labels, the gallery, stored bookmarks and follows, the error layout, the offline layout
 * or a newsletter subscribe. Pages are ArticleDetailsFragment instances told apart by their
 * "position" argument.
 */
package article

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.article.ArticleDetailsFragment
import app.databinding.ViewPagerBinding
import app.navigation.Navigator
import app.prefs.PrefKeys
import bookmarks.BookmarkStore
import bookmarks.FollowedTopics
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import datastore.PreferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.TestServer
import article.Server.tap
import article.Server.texts
import article.Server.views

@RunWith(RobolectricTestRunner::class)
class ArticleReadTest {
    @Before
    fun server() { TestServer.start(); TestServer.online() }


    /** The pager as the app's Navigator opens it from a list of two stories. */
    private fun open(id: String, vararg ids: String): ArticleDetailsPagerActivity {
        // openArticle only starts an activity. The started intent is read back from the shadow
        // application, and setup builds it into a created, started and resumed activity.
        val app = RuntimeEnvironment.getApplication()
        Navigator.openArticle(app, id, ArrayList(ids.map { ArticleDetailsInput(it) }))
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, intent).setup().get()
    }

    /**
     * first throws if no fragment with that position exists yet, so callers wait through loaded
     * beforehand.
     */
    private fun page(activity: ArticleDetailsPagerActivity, position: Int): ArticleDetailsFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
            .first { it.arguments?.getInt("position") == position }

    /**
     * The body fills only after the server answers; the headline appearing in this page's body
     * shows that its data has arrived.
     */
    private fun loaded(activity: ArticleDetailsPagerActivity, position: Int, headline: String): ArticleDetailsFragment {
        TestServer.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
            .any { it.arguments?.getInt("position") == position && texts(it.binding.sectionText).contains(headline) } }
        return page(activity, position)
    }

    private val first = "Overnight trains return to London lines in six-month trial"

    @Test
    fun articleShowsHeadlineAndEachBlockType() {
        val activity = open("art-01", "art-01", "art-02")
        val shown = texts(loaded(activity, 0, first).binding.sectionText)
        listOf(first, "Transport bosses say the night service could become permanent if passenger numbers hold up",
            "Sara Haddad", "Who will use the night service?",
            "We want the city to work around the clock, and the trains have to follow.",
            "Passengers on a quiet platform after midnight", "Map of the trial lines", "View all 2 images",
            "The results of the trial will be published next summer.", "Transport", "Economy").forEach {
            // The text being checked is the assertion message, so a failure names the missing
            // piece.
            assertTrue(it, shown.any { t -> t.contains(it) })
        }
        assertTrue(shown.any { it.contains("six-month trial, transport officials") })
        assertTrue(shown.any { it.contains("Trains every 20 minutes") })
        // One of the body's blocks is rendered in a WebView rather than as text.
        assertTrue(views(page(activity, 0).binding.sectionText).any { it is WebView })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun theBodyStacksFullWidthAndStaysOpenOnceCaptionsFold() {
        val body = loaded(open("art-01", "art-01"), 0, first).binding.sectionText
        // Two seconds of looper time let delayed layout work, such as captions folding, finish
        // before any widths are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(texts(body).contains("Passengers on a quiet platform after midnight"))
        // Every visible child other than a WebView must be wider than half the body; for a
        // 720-pixel body each needs more than 360, so no block is squeezed beside another.
        assertTrue((0 until body.childCount).map { body.getChildAt(it) }.filter { it.visibility == View.VISIBLE && it !is WebView }.all { it.width > body.width / 2 })
    }

    @Test
    fun swipeShowsTheNextArticle() {
        val activity = open("art-01", "art-01", "art-02")
        loaded(activity, 0, first)
        // Setting currentItem moves the pager as a swipe would, and the second page then loads its
        // own story.
        activity.findViewById<ViewPager2>(com.the.national.R.id.viewPager).currentItem = 1
        loaded(activity, 1, "Energy bills to fall slightly this winter, regulator says")
    }

    @Test
    fun relatedArticleOpens() {
        val activity = open("art-01", "art-01")
        val list = loaded(activity, 0, first).binding.relatedList
        // The related cards arrive after the article itself, so the list is waited on separately.
        TestServer.waitFor { texts(list).contains("Turnout rises in local elections across England") }
        tap(list, "Turnout rises in local elections across England")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleDetailsPagerActivity::class.java.name, next.component?.className)
        // The pager opens on the tapped card's own article.
        val pager = Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, next).setup().get()
        // The pager starts at whatever position the intent selects, so the check reads currentItem
        // rather than assuming 0.
        loaded(pager, pager.findViewById<ViewPager2>(com.the.national.R.id.viewPager).currentItem, "Turnout rises in local elections across England")
    }

    /** An article of a top-level section with sub-sections, once home has loaded the section tree. */
    private fun business(): ArticleDetailsFragment {
        // Home must be built because its loading is what fills the section tree in FollowedTopics;
        // the wait then makes sure the article sees the sub-sections.
        Navigator.openHome(0, RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(com.fentaria.tnn.ui.home.HomeActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        TestServer.waitFor { FollowedTopics.sectionChildren.isNotEmpty() }
        return loaded(open("art-19", "art-19"), 0, "Port operator posts record profit as cargo volumes grow")
    }

    @Test
    fun followOnASectionWithSubTopicsOpensTheTopicSheet() {
        // dateText is the follow control. For a section with sub-sections, a tap opens a bottom
        // sheet of topics instead of following at once.
        business().binding.dateText.performClick()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(sheet is com.google.android.material.bottomsheet.BottomSheetDialog && sheet.isShowing)
        // Idling lets the sheet lay out its list before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("Markets", "Technology")))
    }

    @Test
    fun aTopLevelSectionLabelOpensThatSection() {
        val fragment = business()
        // captionText shows the section label; tapping a top-level label starts the section
        // landing screen.
        fragment.binding.captionText.performClick()
        val landing = Robolectric.buildActivity(com.fentaria.tnn.ui.toplanding.EvneBexActivity::class.java,
            shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        // More than one tab means the tabs answer has arrived; the selected tab must then be the
        // article's own section.
        TestServer.waitFor { landing.mBinding.tabLayout.tabCount > 1 }
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = landing.mBinding.tabLayout
        assertEquals("Business", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun galleryOpensOnTheTappedImages() {
        val activity = open("art-01", "art-01")
        val fragment = loaded(activity, 0, first)
        // The gallery link is found by its exact label among the body's views.
        views(fragment.binding.sectionText).filterIsInstance<TextView>().first { it.text == "View all 2 images" }.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoGalleryActivity::class.java.name, next.component?.className)
        val gallery = Robolectric.buildActivity(PhotoGalleryActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(gallery.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Map of the trial lines") })
        // The adapter holds exactly the two images the link announced.
        assertEquals(2, gallery.galleryAdapter!!.itemCount)
    }

    @Test
    fun bookmarkAndFollowAreStored() {
        val activity = open("art-01", "art-01")
        val fragment = loaded(activity, 0, first)
        // One tap bookmarks the story and another follows its section. The in-memory stores change
        // at once, but the DataStore write finishes later, hence the wait below.
        fragment.binding.mediaIcon.bookmarkIcon.performClick()
        fragment.binding.dateText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BookmarkStore.bookmarks.any { it._id == "art-01" })
        assertTrue(FollowedTopics.topics.contains("/news/uk"))
        val store = GlobalContext.get().get<PreferencesDataStore>(PreferencesDataStore::class)
        // Each poll reads the current DataStore snapshot through runBlocking; keyValue must hold
        // the article id and DEFAULT the topic path.
        TestServer.waitFor { runBlocking { store.dataStore.data.first() }.let {
            it[PrefKeys.keyValue]?.contains("art-01") == true && it[PrefKeys.DEFAULT]?.contains("/news/uk") == true } }
    }

    @Test
    fun unknownArticleShowsTheErrorLayout() {
        // The server does not serve art-404, so the page takes its error path and hides the scroll
        // view.
        val activity = open("art-404", "art-404")
        TestServer.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
            .any { it.binding.errorLayout.messageView.visibility == View.VISIBLE } }
        assertEquals(View.GONE, page(activity, 0).binding.scrollView.visibility)
        // A tap on the message reaches the close control laid over it, and the article closes.
        shadowOf(Looper.getMainLooper()).idle()
        val msg = page(activity, 0).binding.errorLayout.messageView
        // The touch is sent through the decor view at the centre of the message in window
        // coordinates, so whichever view lies on top there receives it.
        val at = IntArray(2).also { msg.getLocationInWindow(it) }
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, at[0] + msg.width / 2f, at[1] + msg.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineShowsNoInternetAndRetryLoadsWhenOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // Giving the active network null capabilities makes the app count as offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        // As the screen that opened the article left the flag (the pager reads it before its own resume seeds it).
        network.NetworkState.isConnected = false
        val activity = open("art-01", "art-01")
        val binding = activity.binding as ViewPagerBinding
        assertEquals(View.VISIBLE, binding.inclNoInternet.clNoInternet.visibility)
        TestServer.online()
        // Retry is pressed only once both the shadow network and the shared flag say online; the
        // layout then hides and the page loads normally.
        network.NetworkState.isConnected = true
        binding.inclNoInternet.btRetry.performClick()
        assertEquals(View.GONE, binding.inclNoInternet.clNoInternet.visibility)
        loaded(activity, 0, first)
    }

    @Test
    fun newsletterSubscribeFromAnArticleGoesThroughTheTopicRepository() {
        val activity = open("art-01", "art-01")
        val fragment = loaded(activity, 0, first)
        // Making the listId unique with System.nanoTime gives each run a new list to subscribe to.
        val card = com.google.gson.Gson().fromJson("{\"_id\":\"nl\",\"listId\":\"list-${System.nanoTime()}\"}",
            com.mobile.imi.data.responsemodels.MainContentElement::class.java)
        // The action is called directly with the "SUBSCRIBE" kind and an email; an alert titled
        // "Success" shows that the request went through.
        ArticleDetailsFragment.onArticleAction(fragment, card, 0, "SUBSCRIBE", "reader@example.com", "", "", false)
        TestServer.waitFor { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Success", dialog.title.toString())
    }
}
