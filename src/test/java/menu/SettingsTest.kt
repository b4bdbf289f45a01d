/*
 * Drives the settings screen under Robolectric against the local test server. settings() opens
 * SettingsActivity the way the menu does: it takes the intent launchSettings fires and builds the
 * activity from it. The list, rows and title extensions then read the container's fragment, its
 * bound rows and the toolbar title. One test clicks each of the first four rows, checks the page
 * and title each one opens, and goes back. The other test flips the push choice, checks the
 * OneSignal state and which row shows, then reopens settings to see the choice kept.
 */
package menu

import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.TestServer
import app.databinding.FragmentSettingsBinding
import app.databinding.ToolbarTitleBinding
import app.ui.SettingsFragment
import app.ui.SettingsWebViewFragment
import com.fentaria.tnn.ui.settings.SettingsActivity
import com.onesignal.OneSignal
import com.the.national.R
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
class SettingsTest {
    /**
     * Runs before every test, so each page and each piece of data the screens request has a server
     * to answer it.
     */
    @Before
    fun server() { TestServer.start() }

    /** The intent SettingsActivity.launchSettings sends from the menu. */
    private fun settings(): SettingsActivity {
        // launchSettings only starts an intent from the menu activity, so the intent is then taken
        // from that activity's shadow.
        val menu = MenuHost.home()
        SettingsActivity.launchSettings(menu)
        val intent: Intent = shadowOf(menu).nextStartedActivity
        // setup runs create, start, resume and visible, so the container is filled before the
        // short idle lets posted work run.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        MenuHost.idleFor(100)
        return activity
    }

    /**
     * The cast throws ClassCastException while a web page fragment holds the container, so call
     * these only while the list is showing.
     */
    private fun SettingsActivity.list() = supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
    private fun SettingsActivity.rows() = list().binding as FragmentSettingsBinding
    private fun SettingsActivity.title() = (binding as ToolbarTitleBinding).title.text.toString()

    @Test
    fun eachInfoRowOpensItsPageWithItsTitleAndBackReturnsToTheList() {
        val activity = settings()
        assertEquals(activity.getString(R.string.settings), activity.title())
        val pages = listOf(
            R.string.label_help to "https://www.publisher.example/zapp/contact-us/",
            R.string.label_about_us to "https://www.publisher.example/zapp/about-us/",
            R.string.label_terms_and_conditions to "https://www.publisher.example/zapp/terms-and-conditions/",
            R.string.label_privacy_policy to "https://www.publisher.example/zapp/privacy-policy/")
        // The row accessors are in the same order as pages, so index i pairs the i-th row with its
        // label and address.
        val rows = listOf<(FragmentSettingsBinding) -> View>({ it.firstOption }, { it.secondOption }, { it.thirdOption }, { it.fourthOption })
        for ((i, page) in pages.withIndex()) {
            rows[i](activity.rows()).performClick()
            // Polls for the fragment swap rather than idling a fixed time, since the page fragment
            // may be added asynchronously.
            TestServer.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is SettingsWebViewFragment }
            MenuHost.idleFor(100)
            // lastLoadedUrl comes from the WebView shadow, which records the requested address
            // without fetching it.
            val web = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<WebView>(R.id.web_view)
            assertEquals(page.second, shadowOf(web).lastLoadedUrl)
            assertEquals(activity.getString(page.first), activity.title())
            // Back pops the page fragment, so the next round of the loop finds the list and its
            // rows again.
            activity.onBackPressedDispatcher.onBackPressed()
            MenuHost.idleFor(100)
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SettingsFragment)
            assertEquals(activity.getString(R.string.settings), activity.title())
        }
    }

    @Test
    fun thePushChoiceIsStoredAndShownAgainOnTheNextVisit() {
        var activity = settings()
        // Both push rows share one visibility until the stored choice is read, and waiting for
        // them to differ makes sure the list reflects it.
        TestServer.waitFor { activity.rows().fifthOption.visibility != activity.rows().sixthOption.visibility }
        // Push is on until turned off: only Disable shows.
        assertEquals(View.GONE, activity.rows().fifthOption.visibility)
        // sixthOption turns push off and fifthOption turns it on, as the visibility checks around
        // each click show.
        activity.rows().sixthOption.performClick()
        assertEquals(false, OneSignal.pushEnabled)
        assertEquals(false, OneSignal.subscribed)
        TestServer.waitFor { activity.rows().fifthOption.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.rows().sixthOption.visibility)
        assertEquals(activity.getString(R.string.enable_push_notifications_desc_label), activity.rows().tvEnablePushDesc.text.toString())
        // A fresh activity proves the choice comes from what was stored, not from the first
        // visit's views.
        activity.finish()
        activity = settings()
        TestServer.waitFor { activity.rows().fifthOption.visibility == View.VISIBLE && activity.rows().sixthOption.visibility == View.GONE }
        activity.rows().fifthOption.performClick()
        assertEquals(true, OneSignal.pushEnabled)
        assertEquals(true, OneSignal.subscribed)
        TestServer.waitFor { activity.rows().sixthOption.visibility == View.VISIBLE && activity.rows().fifthOption.visibility == View.GONE }
    }
}
