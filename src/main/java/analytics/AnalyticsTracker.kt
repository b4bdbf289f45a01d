package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.utilities.Utils.CommonUtils
import params.ParamsBuilder
import single.SingleDefinition

/** The app's analytics: one shared tracker over the analytics client. */
class AnalyticsTracker(private val context: Context) {
    @JvmField var client: FirebaseAnalytics? = null

    fun createClient(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context).also { it.setAnalyticsCollectionEnabled(true) }

    /** A screen session: its start and end are logged as events with the screen's name. */
    private var screen: String? = null
    fun startScreen(name: String) {
        screen = name
        (client ?: createClient().also { client = it }).logEvent("screen_start", android.os.Bundle().apply { putString("screen_name", name) })
    }
    fun trackScreen(name: String) = startScreen(name)
    fun endScreen() {
        val name = screen ?: return
        screen = null
        (client ?: createClient().also { client = it }).logEvent("screen_end", android.os.Bundle().apply { putString("screen_name", name) })
    }
    fun endSession() = endScreen()
    fun startTracking(name: String) = startScreen(name)
    fun stopTracking() = endScreen()
    fun release() = endScreen()
    fun resetScreen() = endScreen()
    fun trackEvent(name: String) = (client ?: createClient().also { client = it }).logEvent(name, android.os.Bundle())

    companion object {
        lateinit var instance: AnalyticsTracker
        /** The analytics client cached by the screens that log their own views. */
        @JvmField var firebaseAnalytics: FirebaseAnalytics? = null

        var analytics: FirebaseAnalytics? = null

        /** Logs an event with its value and the screen it came from, then the same as a screen view. */
        @JvmStatic fun logEvent(context: Context, eventName: String?, value: String?, screenNameKotlin: String?) {
            var screenName = screenNameKotlin
            // The instance is created on the first call and reused for every later call.
            if(analytics==null){
                analytics = FirebaseAnalytics.getInstance(context)
                analytics?.setAnalyticsCollectionEnabled(true)
            }

            // The mapped tag, not the caller's name, goes into the "Screen", SCREEN_NAME and
            // SCREEN_CLASS entries.
            screenName = CommonUtils.getGAScreenTagByName(screenName)
            val params: Bundle = ParamsBuilder.bundleOf("Screen", screenName, "value", value)
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
            analytics?.let {
                params.apply {
                    putString("Device", CommonUtils.getDeviceInfo())
                    putString("Date_Time", CommonUtils.getCurrentDateTime())
                }
                // The same bundle, including device and time, is logged once under eventName and once
                // as SCREEN_VIEW.
                it.logEvent(eventName, params)
                it.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
            }

        }
        @JvmStatic fun logSortEvent(context: Context, event: String?, value: String?, screen: String?) = logEvent(context, event, value, screen)

        /** Marks a DI definition as a view model. */
        @JvmStatic fun track(definition: SingleDefinition<*>) {
            definition.params.values["isViewModel"] = true
        }
    }
}
