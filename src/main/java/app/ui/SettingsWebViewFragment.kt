/*
 * Settings fragment that shows a web page. On setup it tracks the screen view and attaches a
 * WebProgressClient. If the arguments hold a WebViewData, it emits that data's title through the
 * lazily built SettingsViewModel and loads its url.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.prefs.BaseBindingFragment
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import com.the.national.R
import app.databinding.WebViewBinding
import analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import settings.emit.SettingsStringEmitter
import settings.emit.WebViewData as SettingsWebViewData

class SettingsWebViewFragment : BaseBindingFragment<WebViewBinding, SettingsViewModel>() {

    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SettingsViewModelProvider(this, FragmentActivityProvider(this, 1), 1)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_view
    }

    override fun createViewModel(): SettingsViewModel {
        return viewModelLazy.value as SettingsViewModel
    }

    override fun setupObservers() {
        // The !! throws if the tracker instance has not been set before this fragment is set up.
        AnalyticsTracker.instance!!.trackScreen("WebviewPage")
        binding.webView.setWebChromeClient(WebProgressClient(this, 0))

        // If the arguments or the parcelable are missing, no title is emitted and no url is
        // loaded.
        arguments?.getParcelable<SettingsWebViewData>("settings_web_view_data")?.let {
            val settingsViewModel = viewModelLazy.value as SettingsViewModel
            settingsViewModel.viewModelScope.launch {
                SettingsStringEmitter(settingsViewModel, it.title).emit()
            }
            binding.webView.loadUrl(it.url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This needs the same tracker instance used in setupObservers; the !! throws if it has
        // been cleared by then.
        AnalyticsTracker.instance!!.release()
    }
}
