package menu

import androidx.recyclerview.widget.RecyclerView
import app.TestServer
import app.databinding.SearchResultsBindingBase
import app.home2.SearchFragment
import com.mobile.imi.data.responsemodels.SearchItemsData
import com.the.national.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun server() = MenuHost.server()

    private fun search(): Pair<SearchFragment, SearchResultsBindingBase> {
        val home = MenuHost.home()
        home.mBinding.bottomNavigation.selectedItemId = R.id.navigation_search
        MenuHost.idleFor(100)
        val fragment = home.supportFragmentManager.findFragmentByTag("searchFragment") as SearchFragment
        return fragment to (fragment.binding as SearchResultsBindingBase)
    }

    private fun titles(f: SearchFragment) = f.resultsAdapter.items.map { (it as SearchItemsData).title }

    @Test
    fun queryShowsCountAndResults() {
        val (fragment, binding) = search()
        binding.searchView.setQuery("trains", false)
        val vm = fragment.viewModelLazy.value as com.mobile.imi.ui.search.SearchViewModel
        try { TestServer.waitFor(5) { fragment.resultsAdapter.itemCount > 0 } } catch (e: Exception) {
            println("query=" + fragment.query + " state=" + (vm.searchState.value as androidx.lifecycle.LiveData<*>).value + " req=" + vm.requestLiveData.value + " prog=" + binding.sectionProgress.visibility + " added=" + fragment.isAdded + " " + fragment.viewLifecycleOwner.lifecycle.currentState)
            throw e
        }
        println(titles(fragment))
        println(binding.resultText.text)
    }
}
