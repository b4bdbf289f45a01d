/*
 * Settings screen fragment whose SettingsViewModel is built lazily through
 * SettingsViewModelProvider, with the host activity as owner. In setupObservers it binds the view
 * model and sets the version label. It then starts the followed-topics sync, emits the screen
 * title and attaches listeners to the seven menu options. Both coroutines run in the view model's
 * viewModelScope, so they are tied to the view model's lifetime, not to the fragment's view.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.prefs.BaseBindingFragment
import app.prefs.followedTopicsSync
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import com.the.national.R
import app.databinding.FragmentSettingsBinding
import app.article.ActionHandler
import kotlinx.coroutines.launch
import settings.emit.SettingsStringEmitter

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding, SettingsViewModel>() {

    /**
     * NONE means no locking, so the first access must not happen on two threads at once; after
     * that, every read returns the same instance.
     */
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SettingsViewModelProvider(this, FragmentActivityProvider(this, 0), 0)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun createViewModel(): SettingsViewModel {
        return getSettingsViewModel()
    }

    override fun setupObservers() {
        binding.viewModel = viewModel

        viewModel.versionName.value = "5.9.7"

        // syncViewModel is the same instance as viewModel; the store is the app's one.
        val syncViewModel = viewModel
        // These values are captured before launch, so the coroutine uses them without reaching
        // back into the fragment.
        val actionHandler = ActionHandler(this, 8)
        val preferencesDataStore = preferences
        syncViewModel.viewModelScope.launch {
            followedTopicsSync(preferencesDataStore, syncViewModel) { actionHandler(it) }
        }

        val settingsViewModel = getSettingsViewModel()
        // getString needs the fragment's context, so the title is resolved here, before the
        // coroutine starts.
        val title = getString(R.string.settings)
        settingsViewModel.viewModelScope.launch {
            SettingsStringEmitter(settingsViewModel, title).emit()
        }

        val settingsBinding = binding
        // The index picks the action in SettingsMenuClickListener; indices 0 to 6 must stay in the
        // same order as the options.
        settingsBinding.firstOption.setOnClickListener(SettingsMenuClickListener(this, 0))
        settingsBinding.secondOption.setOnClickListener(SettingsMenuClickListener(this, 1))
        settingsBinding.thirdOption.setOnClickListener(SettingsMenuClickListener(this, 2))
        settingsBinding.fourthOption.setOnClickListener(SettingsMenuClickListener(this, 3))
        settingsBinding.fifthOption.setOnClickListener(SettingsMenuClickListener(this, 4))
        settingsBinding.sixthOption.setOnClickListener(SettingsMenuClickListener(this, 5))
        settingsBinding.seventhOption.setOnClickListener(SettingsMenuClickListener(this, 6))
    }

    /**
     * The cast holds because kind 0 of SettingsViewModelProvider always builds a
     * SettingsViewModel.
     */
    fun getSettingsViewModel(): SettingsViewModel {
        return viewModelLazy.value as SettingsViewModel
    }
}
