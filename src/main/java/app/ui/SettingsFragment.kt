package app.ui

import androidx.lifecycle.viewModelScope
import app.prefs.BaseBindingFragment
import app.prefs.FollowedTopicsSync
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import com.the.national.R
import app.databinding.FragmentSettingsBinding
import app.article.ActionHandler
import kotlinx.coroutines.launch
import settings.emit.SettingsStringEmitter

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding, SettingsViewModel>() {

    /**
     * Kind 0 for both providers. Creating the view model needs the host activity, which throws if
     * the fragment is detached.
     */
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SettingsViewModelProvider(this, FragmentActivityProvider(this, 0), 0)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun createViewModel(): BaseViewModel {
        return getSettingsViewModel()
    }

    override fun setupObservers() {
        binding.viewModel = viewModel

        // The version string is fixed here rather than read from the build.
        viewModel.versionName.value = "5.9.7"

        // syncViewModel and storeViewModel are the same instance as viewModel.
        val syncViewModel = viewModel
        val storeViewModel = viewModel
        val actionHandler = ActionHandler(this, 8)
        val preferencesDataStore = storeViewModel.preferencesDataStore
        // Runs on the view model's scope, so the sync outlives the fragment's view until the view
        // model is cleared.
        syncViewModel.viewModelScope.launch(
            block = FollowedTopicsSync(preferencesDataStore, syncViewModel, actionHandler, null)
        )

        val settingsViewModel = getSettingsViewModel()
        val title = getString(R.string.settings)
        settingsViewModel.viewModelScope.launch(
            block = SettingsStringEmitter(settingsViewModel, title, null)
        )

        val settingsBinding = binding
        // The index picks the action in SettingsClickListener; indices 0 to 6 must stay in the
        // same order as the options.
        settingsBinding.firstOption.setOnClickListener(SettingsClickListener(this, 0))
        settingsBinding.secondOption.setOnClickListener(SettingsClickListener(this, 1))
        settingsBinding.thirdOption.setOnClickListener(SettingsClickListener(this, 2))
        settingsBinding.fourthOption.setOnClickListener(SettingsClickListener(this, 3))
        settingsBinding.fifthOption.setOnClickListener(SettingsClickListener(this, 4))
        settingsBinding.sixthOption.setOnClickListener(SettingsClickListener(this, 5))
        settingsBinding.seventhOption.setOnClickListener(SettingsClickListener(this, 6))
    }

    /**
     * Builds the view model on first call. The lazy is unsynchronized, so call this from one
     * thread.
     */
    fun getSettingsViewModel(): SettingsViewModel {
        return viewModelLazy.value as SettingsViewModel
    }
}
