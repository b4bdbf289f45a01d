package settings.emit

import com.mobile.imi.ui.settings.SettingsViewModel

internal class SettingsFlowEmitter(
    private val viewModel: SettingsViewModel,
    private val value: PreferenceKey
) {
    /**
     * Forwards the stored key to secondaryEventFlow; must be called from a coroutine.
     */
    suspend fun emit() {
        viewModel.secondaryEventFlow.emit(value)
    }
}
