/*
 * Collects the SettingsViewModel's secondary event flow, passing each event to a
 * SettingsEventCollector with index 1 for this activity.
 */
package app.ui

import com.fentaria.tnn.ui.settings.SettingsActivity
import com.mobile.imi.ui.settings.SettingsViewModel

class SettingsEventCollector2(val activity: SettingsActivity) {

    suspend fun collectEvents() {
        val settingsViewModel = activity.viewModelLazy.value as SettingsViewModel
        val flow = settingsViewModel.secondaryEventFlowPublic
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(SettingsEventCollector(activity, 1))
    }
}
