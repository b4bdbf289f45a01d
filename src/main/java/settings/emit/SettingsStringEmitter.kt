/*
 * Emits text to the view model's primaryEventFlowPublic; emit suspends, so callers need a
 * coroutine.
 */
package settings.emit

import com.mobile.imi.ui.settings.SettingsViewModel

internal class SettingsStringEmitter(
    private val viewModel: SettingsViewModel,
    private val text: String
) {
    suspend fun emit() {
        viewModel.primaryEventFlowPublic.emit(text)
    }
}
