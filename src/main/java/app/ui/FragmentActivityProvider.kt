/*
 * Wraps a fragment as a function that returns its host activity, so it can be passed where a () ->
 * FragmentActivity is expected, such as the initializer of SettingsViewModelProvider; invoke
 * delegates to getActivity.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.TypeCastException

class FragmentActivityProvider(val fragment: Fragment, val kind: Int) : () -> FragmentActivity {
    /**
     * Both kinds behave the same: the call throws TypeCastException whenever fragment.activity is
     * null, that is, before the fragment is attached or after it is detached.
     */
    fun getActivity(): FragmentActivity {
        return when (kind) {
            0 -> fragment.activity
                ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
            else -> fragment.activity
                ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
        }
    }

    override fun invoke(): FragmentActivity {
        return when (kind) {
            0 -> getActivity()
            else -> getActivity()
        }
    }
}
