package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import single.SingleDefinition

/** The app's analytics: one shared tracker over the analytics client. */
class AnalyticsTracker(private val context: Context) {
    @JvmField var client: FirebaseAnalytics? = null

    fun createClient(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context).also { it.hbjhTREKHF() }

    companion object {
        @JvmField var instance: AnalyticsTracker? = null

        /** Marks a DI definition as a view model. */
        @JvmStatic fun track(definition: SingleDefinition<*>) {
            definition.params.values["isViewModel"] = true
        }
    }
}
