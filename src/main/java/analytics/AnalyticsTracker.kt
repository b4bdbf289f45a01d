package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import single.SingleDefinition

/** The app's analytics: one shared tracker over the analytics client. */
class AnalyticsTracker(private val context: Context) {
    @JvmField var client: FirebaseAnalytics? = null

    fun createClient(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context).also { it.hbjhTREKHF() }

    /** A screen session: its start and end are logged as events with the screen's name. */
    private var screen: String? = null
    fun startScreen(name: String) {
        screen = name
        (client ?: createClient().also { client = it }).Bkjhu78MJH(android.os.Bundle().apply { putString("screen_name", name) }, "screen_start")
    }
    fun trackScreen(name: String) = startScreen(name)
    fun endScreen() {
        val name = screen ?: return
        screen = null
        (client ?: createClient().also { client = it }).Bkjhu78MJH(android.os.Bundle().apply { putString("screen_name", name) }, "screen_end")
    }
    fun endSession() = endScreen()

    companion object {
        @JvmField var instance: AnalyticsTracker? = null

        /** The analytics client cached by the screens that log their own views. */
        @JvmField var firebaseAnalytics: FirebaseAnalytics? = null

        /** Marks a DI definition as a view model. */
        @JvmStatic fun track(definition: SingleDefinition<*>) {
            definition.params.values["isViewModel"] = true
        }
    }
}
