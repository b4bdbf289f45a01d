package article

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.TestServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.IOException
import java.io.UncheckedIOException
import java.net.HttpURLConnection
import java.net.URL

/** Starts the local content server; while another test run holds its port, uses that one (same data set) or waits. */
object Server {
    fun start() {
        val end = System.currentTimeMillis() + 300_000
        while (true) {
            try { TestServer.start(); return } catch (e: UncheckedIOException) {
                if (answers()) return // another test run serves the same data set there
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    private fun answers(): Boolean = try {
        (URL("http://127.0.0.1:8765/author?slug=sara-haddad").openConnection() as HttpURLConnection).run {
            connectTimeout = 1000; readTimeout = 2000; responseCode == 200
        }
    } catch (e: IOException) { false }

    /** Gives the active network the internet capability, so the app counts as online. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun texts(view: View): List<String> = when {
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the nearest clickable view holding the text. */
    fun tap(root: View, text: String) {
        var v: View? = views(root).filterIsInstance<TextView>().first { it.text?.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }
}
