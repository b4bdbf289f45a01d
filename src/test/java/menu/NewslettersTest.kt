/*
 * Robolectric tests of the newsletters web page screen, reached in two ways: a newsletters deep
 * link handled by DeeplinkingActivity, and Navigator.openNewsletters from the home. The page
 * helper returns the last URL loaded into the screen's WebView, as recorded by its shadow. A
 * deep-linked page loads its address with a withoutheaderfooter query, and its back control starts
 * the home on index 0 and finishes. Opened from the home with null arguments, the screen loads the
 * newsletters path under the base URL, and system back finishes it.
 */
package menu

import app.TestServer

import android.content.Intent
import android.net.Uri
import app.databinding.NewslettersBinding
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.settings.NewslettersActivity
import com.fentaria.tnn.ui.splashscreen.DeeplinkingActivity
import com.the.national.R
import app.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewslettersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() { TestServer.start() }

    /**
     * The cast fails if the activity's binding is of another layout.
     */
    private fun NewslettersActivity.page() = shadowOf((binding as NewslettersBinding).webView).lastLoadedUrl

    @Test
    fun aNewslettersLinkOpensItsPageAndBackGoesHome() {
        // setPackage limits the link to this app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/newsletters/daily-briefing")).setPackage(app.packageName)
        // DeeplinkingActivity shows no page itself; the newsletters screen is built from the
        // intent it starts.
        val deeplink = Robolectric.buildActivity(DeeplinkingActivity::class.java, link).setup().get()
        val opened = shadowOf(deeplink).nextStartedActivity
        val activity = Robolectric.buildActivity(NewslettersActivity::class.java, opened).setup().get()
        assertEquals("https://localhost/newsletters/daily-briefing?withoutheaderfooter", activity.page())
        assertEquals(app.getString(R.string.back), (activity.binding as NewslettersBinding).tvTitle.text.toString())
        (activity.binding as NewslettersBinding).backNavigation.performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The default of -1 tells a missing extra apart from index 0.
        assertEquals(0, home.getIntExtra("selectedIndex", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNewslettersPageLoadsUnderTheBaseUrlAndBackLeavesIt() {
        val menuHost = MenuHost.home()
        // Both null arguments select the page under the base URL.
        Navigator.openNewsletters(menuHost, null, null)
        val activity = Robolectric.buildActivity(NewslettersActivity::class.java, shadowOf(menuHost).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.arc_base_url) + "zapp/newsletters/", activity.page())
        // System back goes through the dispatcher, unlike the in-page back control above.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
