package topic

import androidx.lifecycle.MutableLiveData
import com.mobile.imi.ui.evnebex.EvneBexViewModel

/**
 * The answer to a section landing request: kind 0 a further page of a section (load more), kind 1 the tabs, kind 2
 * the section's feed. A failure posts nothing (its message is in the view model's requestLiveData), since every
 * observer casts the value to its response type.
 */
class LoadMoreCallback(private val viewModel: EvneBexViewModel, private val kind: Int) : (Any?, Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, ok: Boolean) {
        if (!ok) return
        val target = when (kind) {
            0 -> viewModel.tabsState
            1 -> viewModel.primaryState
            else -> viewModel.liveData
        }
        (target.value as MutableLiveData<Any?>).value = data
    }
}
