package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.ContentServer

/** The local content server for the tests, and a wait that lets the main looper run meanwhile. */
object TestServer {
    fun start(): ContentServer = ContentServer.start(ContentServer.DEFAULT_PORT)

    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
