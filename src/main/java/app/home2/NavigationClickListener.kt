/*
 * Handles the two menu entries of MenuFragment: each click logs the selection through MenuFragment
 * before it opens the settings or changes tab.
 */
package app.home2

import android.view.View
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.settings.SettingsActivity

// Mode 0 opens the settings, any other mode switches to the My News tab.
class NavigationClickListener(
    private val owner: MenuFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                owner.logValueSelected("Settings", "Settings", MenuFragment::class.java.simpleName)
                // The settings are opened from the fragment's activity.
                SettingsActivity.launchSettings(owner.requireActivity())
            }
            else -> {
                val activity = owner.requireActivity()
                // Both the log and the tab switch happen only when the host is HomeActivity; under
                // another activity the click does nothing.
                if (activity is HomeActivity) {
                    owner.logValueSelected("Section", "My News", MenuFragment::class.java.simpleName)
                    (owner.requireActivity() as HomeActivity).selectTab(1, false)
                }
            }
        }
    }
}
