package topic

import androidx.lifecycle.MutableLiveData
import com.mobile.imi.ui.evnebex.EvneBexViewModel

/** The answer to a section landing request: kind 1 the tabs, kind 2 the section's feed; a failure goes to the screen state. */
class LoadMoreCallback(private val viewModel: EvneBexViewModel, private val kind: Int) : (Any?, Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, ok: Boolean) {
        val target = when {
            !ok -> viewModel.primaryState
            kind == 1 -> viewModel.tabsState
            else -> viewModel.liveData
        }
        (target.value as MutableLiveData<Any?>).value = data
    }
}
