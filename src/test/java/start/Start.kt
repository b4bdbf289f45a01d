package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.TestServer
import com.fentaria.tnn.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The start tests' common steps: the local server, connectivity, and the app's launch. */
object Start {
    val app get() = RuntimeEnvironment.getApplication()

    /** The local server (TestServer.start gives null where another sandbox or run serves the same data there). */
    fun server() {
        TestServer.start()
    }

    /** This sandbox's own server on the port (for a test that restarts it on other data). */
    fun ownServer(): stubserver.ContentServer {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            TestServer.start()?.let { return it }
            check(System.currentTimeMillis() < end) { "port held elsewhere" }
            Thread.sleep(300)
        }
    }

    /** The active network has (or, offline, there is no active network without) the internet capability. */
    fun online(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A later run: the introduction was seen and the location permission granted (else home asks for it). */
    fun introSeen() {
        app.getSharedPreferences("introduction", 0).edit().putBoolean("introStatus", true).commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun edition(id: String) {
        app.getSharedPreferences("edition", 0).edit().putString("countryName", id).putString("selected_editionId", id).commit()
    }

    fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    fun home(intent: Intent = launcher()): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

    fun texts(view: View): List<String> = when {
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** Lets the clock run (the splash GIF plays in real frames) until done. */
    fun runUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    fun next(): Intent? = shadowOf(app).nextStartedActivity

    fun <T : Activity> started(type: Class<T>): Intent {
        var found: Intent? = null
        TestServer.waitFor { found = generateSequence { next() }.firstOrNull { it.component?.className == type.name }; found != null }
        return found!!
    }
}
