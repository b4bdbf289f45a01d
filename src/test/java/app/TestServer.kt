package app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.ContentServer
import java.io.UncheckedIOException
import java.net.Socket

/** The local content server for the tests, and a wait that lets the main looper run meanwhile. */
object TestServer {
    /** The server of this sandbox, or null where another Robolectric sandbox of this JVM serves the same data there. */
    fun start(): ContentServer? = try {
        ContentServer.start(ContentServer.DEFAULT_PORT)
    } catch (e: UncheckedIOException) {
        Socket("127.0.0.1", ContentServer.DEFAULT_PORT).close()
        null
    }

    /** Gives the active network Wi-Fi with internet, so the app counts as online. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
