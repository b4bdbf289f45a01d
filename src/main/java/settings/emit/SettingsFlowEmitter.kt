package settings.emit

import com.mobile.imi.ui.settings.SettingsViewModel

internal class SettingsFlowEmitter(
    private val viewModel: SettingsViewModel,
    private val value: WebViewData
) {
    /**
     * Forwards the page to open to secondaryEventFlow; must be called from a coroutine.
     */
    suspend fun emit() {
        viewModel.secondaryEventFlowPublic.emit(value)
    }
}
