package menu

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import app.TestServer
import com.fentaria.tnn.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.UncheckedIOException
import stubserver.ContentServer
import java.time.Duration

/** The app's start for the menu tests: the local server, and HomeActivity from the launcher's intent. */
object MenuHost {
    /** Starts the local server; while another test run holds its port, that run's server (same data) answers. */
    fun server() {
        try { TestServer.start() } catch (e: UncheckedIOException) {
            java.net.Socket("127.0.0.1", ContentServer.DEFAULT_PORT).close()
        }
    }

    fun launcher(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Gives the active network Wi-Fi with internet, so the app counts as online. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun home(intent: Intent = launcher()): HomeActivity {
        online()
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** Lets the main looper's clock run on, as the real one would. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
