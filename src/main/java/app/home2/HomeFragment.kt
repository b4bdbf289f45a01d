/*
 * Builds the home screen's tabs from the server. When observers are set up, it requests the
 * home-tabs endpoint with the stored edition id as the hierarchy parameter. A successful
 * HomeTabsResponse goes to ActionHandler with kind 6. The edition id is read from the edition
 * shared preferences on each use of latestId and falls back to a string resource when none is
 * stored.
 */
package app.home2

import android.content.Context
import app.api.ApiEndpoint
import app.article.ActionHandler
import app.databinding.MainTabsBinding
import app.prefs.BaseBindingFragment
import app.tabs.TabPagerAdapter
import com.mobile.imi.data.responsemodels.HomeTabsResponse
import com.mobile.imi.ui.home.HomeViewModel
import com.the.national.R
import u3.TypeUtils

/** Home (tab 0): the stored edition's sections as tabs, "Latest" (the edition's own feed) first. */
class HomeFragment : BaseBindingFragment<MainTabsBinding, HomeViewModel>() {
    /** The stored edition's id; the "Latest" tab shows its feed. */
    val latestId: String
        get() = requireActivity().getSharedPreferences("edition", Context.MODE_PRIVATE)
            .getString("selected_editionId", null) ?: getString(R.string.txt_internation_value)
    /**
     * Nothing in this class assigns it, so it stays null until code outside sets it.
     */
    var tabViewPagerAdapter: TabPagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_story

    override fun createViewModel(): HomeViewModel = TypeUtils.createViewModel(this, HomeViewModel::class)

    override fun setupObservers() {
        // ok must be exactly true, so a null flag counts as failure; isAdded drops responses that
        // arrive after the fragment has left its activity.
        viewModel.launchRequest(viewModel.homeLiveRepository, ApiEndpoint.HOMETABSAPI, hashMapOf("hierarchy" to latestId), false) { data: Any?, ok: Any? ->
            if (ok == true && data is HomeTabsResponse && isAdded) ActionHandler(this, 6).invoke(data)
        }
    }
}
