/*
 * Covers the app's start paths under Robolectric with native graphics: splash to introduction or
 * home, the introduction pages, bottom navigation, the offline banner, a forced update and deep
 * links. Before each test the server starts and connectivity is on; after it, the server this
 * sandbox owns is stopped. splashEnds lets the main looper run until the splash content hides or
 * some activity has started. Most checks read the next started intent from the application shadow
 * and compare its component class and extras. link also checks that a VIEW intent resolves to
 * DeeplinkingActivity, runs it, and expects it to finish.
 */
package start

import android.content.Intent
import android.net.Uri
import android.view.View
import app.TestServer
import app.databinding.IntroductionBinding
import app.home2.EditionsFragment
import app.home2.HomeFragment
import app.home2.MenuFragment
import app.home2.NewsTabsFragment
import app.home2.SearchFragment
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.authorprofile.AuthorProfileActivity
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.introduction.IntroductionActivity
import com.fentaria.tnn.ui.settings.NewslettersActivity
import com.fentaria.tnn.ui.splashscreen.DeeplinkingActivity
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.onesignal.OneSignal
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /** Frees the port: tests of another sandbox (or run) start their own server. */
    @After
    fun stopServer() { try { TestServer.start()?.stop() } catch (e: java.io.UncheckedIOException) { } }

    /**
     * Shared by the deep link and notification tests, which expect the address's path as the
     * article id.
     */
    private val articleLink = "https://www.publisher.example/news/uk/2026/12/15/london-trains-overnight-trial/"

    @Before
    fun server() {
        Start.server()
        Start.online(true)
    }

    /**
     * Either outcome ends the wait: hidden content means home showed in place, while a started
     * intent means the splash moved on elsewhere.
     */
    private fun splashEnds(activity: HomeActivity) =
        Start.runUntil { activity.mBinding.contentLayout.visibility == View.GONE || shadowOf(Start.app).peekNextStartedActivity() != null }

    @Test
    fun firstRunGoesFromTheSplashToTheIntroduction() {
        val home = Start.home()
        // Straight after setup the splash content is still showing.
        assertEquals(View.VISIBLE, home.mBinding.contentLayout.visibility)
        assertTrue(home.mBinding.imageView.drawable != null || home.mBinding.imageView.visibility == View.VISIBLE)
        splashEnds(home)
        assertEquals(IntroductionActivity::class.java.name, Start.next()!!.component!!.className)
        // This first run stores the flag that later runs read to skip the introduction.
        assertTrue(home.homeViewModel.hasSeenIntroduction(home))
    }

    @Test
    fun laterRunGoesFromTheSplashToTheHomeTabs() {
        Start.introSeen()
        val home = Start.home()
        splashEnds(home)
        // Home showed in place: splash hidden, bottom bar visible and nothing else started.
        assertEquals(View.GONE, home.mBinding.contentLayout.visibility)
        assertEquals(View.VISIBLE, home.mBinding.bottomNavigation.visibility)
        assertNull(Start.next())
        assertTrue(home.currentFragment is HomeFragment)
        // The fragment's parent must be fragmentContainerView, which shows it was placed in the
        // main container.
        assertEquals(R.id.fragmentContainerView, (home.currentFragment.view!!.parent as View).id)
    }

    /** In the sandbox of the other tests (where their server runs, so this one can restart it on other data). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun newerServerVersionShowsTheForceUpdateDialog() {
        // Waits until this sandbox owns the port, then stops that server so it can restart on
        // changed data.
        Start.ownServer().stop()
        val dir = Files.createTempDirectory("stubs").toFile()
        // Copies every stub file to a temporary folder, then rewrites only config.json, raising
        // android_version from 1.0.0 to 6.0.0.
        File("stubs/data").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        File(dir, "config.json").writeText(File("stubs/data/config.json").readText().replace("\"android_version\": \"1.0.0\"", "\"android_version\": \"6.0.0\""))
        // The stubs.data property points the restarted server at the copied folder.
        System.setProperty("stubs.data", dir.path)
        try {
            Start.ownServer()
            Start.introSeen()
            // Home opened from elsewhere (no splash to wait for).
            val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(Start.app, HomeActivity::class.java).putExtra("from", "navigator")).setup()
            val home = controller.get()
            // Polls until checkAppVersion returns true.
            TestServer.waitFor { home.homeViewModel.checkAppVersion() }
            // The pause and resume cycle is when the update dialog shows.
            controller.pause().resume()
            val dialog = ShadowAlertDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(R.id.buttonOk).performClick()
            // OK on the dialog finishes home.
            assertTrue(home.isFinishing)
        } finally {
            // Runs even when an assert fails: it stops the changed server, clears the property and
            // restarts so later tests get the normal stubs.
            TestServer.start()?.stop()
            System.clearProperty("stubs.data")
            TestServer.start()
        }
    }

    @Test
    fun introductionPagesAndLeadsHomeAndIsNotShownAgain() {
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        val binding = intro.binding as IntroductionBinding
        // There are three pages, and on the last one titleText shows while actionText is hidden.
        assertEquals(3, binding.viewPager.adapter!!.itemCount)
        binding.viewPager.currentItem = 2
        TestServer.waitFor { binding.titleText.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, binding.actionText.visibility)
        // On the last page titleText leads home and finishes the introduction.
        binding.titleText.performClick()
        val home = Start.next()!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(intro.isFinishing)
        // skip leads home too
        val skipped = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        (skipped.binding as IntroductionBinding).actionText.performClick()
        assertEquals(HomeActivity::class.java.name, Start.next()!!.component!!.className)
        // The first launch stored the flag: the next launch's splash goes home, not to the introduction.
        shadowOf(Start.app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION) // else home asks for it
        val first = Start.home()
        splashEnds(first)
        // Drains this launch's intent, so the null below reflects only the second launch.
        Start.next()
        val second = Start.home()
        splashEnds(second)
        assertEquals(View.GONE, second.mBinding.contentLayout.visibility)
        assertNull(Start.next())
    }

    @Test
    fun bottomNavigationShowsEachTabsFragment() {
        Start.introSeen()
        val home = Start.home(Intent(Start.app, HomeActivity::class.java).putExtra("from", "test"))
        // Home comes last, so the loop also checks returning to it from another tab.
        val tabs = listOf(R.id.navigation_my_news to NewsTabsFragment::class.java, R.id.navigation_editions to EditionsFragment::class.java,
            R.id.navigation_search to SearchFragment::class.java, R.id.navigation_menu to MenuFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java)
        for ((item, type) in tabs) {
            home.mBinding.bottomNavigation.selectedItemId = item
            // Each selection swaps the fragment, so the test waits for its view before checking
            // its class and container.
            TestServer.waitFor { home.currentFragment.view != null }
            assertEquals(type, home.currentFragment.javaClass)
            assertEquals(R.id.fragmentContainerView, (home.currentFragment.view!!.parent as View).id)
            assertTrue(home.mBinding.bottomNavigation.menu.findItem(item).isChecked)
        }
    }

    @Test
    fun offlineBannerShowsAndRetryBringsTheScreenBackOnline() {
        Start.introSeen()
        Start.online(false)
        // The launcher intent opens home as a normal start with the network off.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Start.launcher()).setup()
        val home = controller.get()
        val banner = home.mBinding.noInternetInclude.clNoInternet
        assertEquals(View.VISIBLE, banner.visibility)
        home.mBinding.noInternetInclude.btRetry.performClick()
        // Retrying while still offline keeps the banner.
        assertEquals(View.VISIBLE, banner.visibility)
        Start.online(true)
        // The pause and resume cycle lets the screen see the restored connection before retry
        // hides the banner.
        controller.pause().resume()
        home.mBinding.noInternetInclude.btRetry.performClick()
        assertEquals(View.GONE, banner.visibility)
        TestServer.waitFor { home.currentFragment is HomeFragment && home.currentFragment.view != null }
    }

    private fun link(url: String): Intent {
        // setPackage limits resolution to this app, so the assert checks that its own manifest
        // routes the link.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(Start.app.packageName)
        val info = Start.app.packageManager.resolveActivity(view, 0)!!
        assertEquals(DeeplinkingActivity::class.java.name, info.activityInfo.name)
        val activity = Robolectric.buildActivity(DeeplinkingActivity::class.java, view).setup().get()
        // DeeplinkingActivity only forwards: it starts the target screen and finishes.
        assertTrue(activity.isFinishing)
        return Start.next()!!
    }

    @Test
    fun deepLinksRouteToTheirScreens() {
        val article = link(articleLink)
        assertEquals(ArticleDetailsPagerActivity::class.java.name, article.component!!.className)
        assertEquals("/news/uk/2026/12/15/london-trains-overnight-trial/", article.getStringExtra("article_id"))
        // A shared link's query may carry a plus sign.
        assertEquals("/news/uk/2026/12/15/london-trains-overnight-trial/", link("$articleLink?utm_source=share+sheet").getStringExtra("article_id"))
        assertEquals(TagLandingActivity::class.java.name, link("https://www.publisher.example/tags/transport/").component!!.className)
        // The author path passes the last path segment as the SLUG extra.
        val author = link("https://www.publisher.example/topics/Author/sara-haddad/")
        assertEquals(AuthorProfileActivity::class.java.name, author.component!!.className)
        assertEquals("sara-haddad", author.getStringExtra("SLUG"))
        assertEquals(NewslettersActivity::class.java.name, link("https://www.publisher.example/newsletters").component!!.className)
        val section = link("https://www.publisher.example/business/markets/")
        assertEquals(EvneBexActivity::class.java.name, section.component!!.className)
        // A section path passes its top-level part as the section id.
        assertEquals("/business", section.getStringExtra(Start.app.getString(R.string.TOPIC_SECTION_ID)))
        // A path that matches no known pattern falls back to home.
        val fallback = link("https://www.publisher.example/a/b/c")
        assertEquals(HomeActivity::class.java.name, fallback.component!!.className)
        Start.introSeen()
        val home = Start.home(fallback)
        // Built from that intent, home shows no splash and lands on the home tab.
        assertEquals(View.GONE, home.mBinding.contentLayout.visibility)
        assertTrue(home.currentFragment is HomeFragment)
    }

    @Test
    fun openedNotificationGoesTheDeepLinkWay() {
        // Opening a notification with the link starts a VIEW intent that must resolve like any
        // other link.
        OneSignal.openNotification(articleLink)
        val view = Start.next()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(DeeplinkingActivity::class.java.name, Start.app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        Robolectric.buildActivity(DeeplinkingActivity::class.java, view).setup()
        val article = Start.next()!!
        assertEquals(ArticleDetailsPagerActivity::class.java.name, article.component!!.className)
        assertEquals("/news/uk/2026/12/15/london-trains-overnight-trial/", article.getStringExtra("article_id"))
        // Routing the notification clears it as pending.
        assertFalse(OneSignal.hasPendingNotification)
    }
}
