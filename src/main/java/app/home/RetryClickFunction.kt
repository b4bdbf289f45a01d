/*
 * Zero-argument click action that restores the HomeActivity's selected tab; kinds 0, 1 and any
 * other all make the same call.
 */
package app.home

import com.fentaria.tnn.ui.home.HomeActivity

class RetryClickFunction(private val activity: Any?, private val kind: Int) :
    () -> Unit {
    fun retryClick() {
        when (kind) {
            0 -> HomeActivity.restoreSelectedTab(activity as HomeActivity)
            1 -> HomeActivity.restoreSelectedTab(activity as HomeActivity)
            else -> HomeActivity.restoreSelectedTab(activity as HomeActivity)
        }
    }

    override fun invoke() {
        when (kind) {
            0 -> retryClick()
            1 -> retryClick()
            else -> retryClick()
        }
    }
}
