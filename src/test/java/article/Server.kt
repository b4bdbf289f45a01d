package article

import app.TestServer
import java.io.UncheckedIOException

/** Starts the local content server; while another test run holds its port, waits for the port to come free. */
object Server {
    fun start() {
        val end = System.currentTimeMillis() + 300_000
        while (true) {
            try { TestServer.start(); return } catch (e: UncheckedIOException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }
}
