package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import scope.CallbackReceiver
import scope.resolve
import org.koin.core.qualifier.Qualifier as DependencyQualifier
import u3.TypeUtils

// Kinds 0 and 1 build the view model for a fragment; kind 2 resolves it through a receiver.
class SettingsViewModelProvider : () -> Any? {
    val kind: Int
    val owner: Any
    val initializer: () -> Any?
    val qualifier: Any?

    constructor(fragment: Fragment, activityProvider: FragmentActivityProvider, kind: Int) {
        this.kind = kind
        this.owner = fragment
        this.initializer = activityProvider
        this.qualifier = null
    }

    /**
     * Receiver form: the kind is always 2, so invoke resolves through the receiver.
     */
    constructor(initializer: () -> Any?, qualifier: DependencyQualifier, receiver: CallbackReceiver) {
        this.kind = 2
        this.owner = receiver
        this.qualifier = qualifier
        this.initializer = initializer
    }

    /**
     * invoke calls this only for kinds 0 and 1, whose initializer gives the fragment's activity.
     */
    fun createViewModel(): ViewModel {
        // The view model is the one of the owner the initializer gives (the host activity), so
        // the fragment shares it with the activity.
        return when (kind) {
            0 -> TypeUtils.createViewModel(
                initializer() as LifecycleOwner,
                SettingsViewModel::class
            )
            else -> TypeUtils.createViewModel(
                initializer() as LifecycleOwner,
                SettingsViewModel::class
            )
        }
    }

    /**
     * The result is untyped, so callers cast it to SettingsViewModel.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> createViewModel()
            1 -> createViewModel()
            else -> (owner as CallbackReceiver).resolve(qualifier as DependencyQualifier?, SettingsViewModel::class)
        }
    }
}
