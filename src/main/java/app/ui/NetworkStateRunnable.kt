package app.ui

import app.prefs.BaseBindingActivity

/** Hands a connectivity change to the activity's live data on the UI thread. */
class NetworkStateRunnable(private val state: Boolean, private val kind: Int, private val activity: BaseBindingActivity<*, *>) : Runnable {
    override fun run() {
        activity.liveData.value = state
    }
}
