/*
 * Robolectric tests of the search tab. Before each test the server is started, the home is built,
 * the search tab is selected, and the fragment and its binding are kept in fields. type sets the
 * query without submitting it, and items reads the adapter's list as SearchItemsData. The tests
 * cover the count and paging of results, the Latest sort, recreating the home with the sort sheet
 * open, unmatched and empty queries, and opening an article from a result.
 */
package menu

import android.view.View
import androidx.fragment.app.DialogFragment
import app.TestServer
import app.databinding.SearchResultsBindingBase
import app.home2.SearchFragment
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.home.HomeActivity
import com.mobile.imi.data.responsemodels.SearchItemsData
import com.the.national.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var home: HomeActivity
    private lateinit var fragment: SearchFragment
    private lateinit var binding: SearchResultsBindingBase

    @Before
    fun searchTab() {
        TestServer.start()
        home = MenuHost.home()
        home.mBinding.bottomNavigation.selectedItemId = R.id.navigation_search
        MenuHost.idleFor(100)
        fragment = home.supportFragmentManager.findFragmentByTag("searchFragment") as SearchFragment
        binding = fragment.binding as SearchResultsBindingBase
    }

    /**
     * The cast throws ClassCastException if the adapter holds any other item type.
     */
    private fun items() = fragment.resultsAdapter.items.map { it as SearchItemsData }

    /**
     * The query is not submitted, so these tests rely on a text change alone to start a search.
     */
    private fun type(query: String) = binding.searchView.setQuery(query, false)

    /** "the" is in all 18 articles of the data set: a first page of ten, then the other eight. */
    @Test
    fun queryShowsCountAndResultsThenTheNextPage() {
        type("the")
        TestServer.waitFor { items().size == 10 }
        assertEquals("18 results", binding.resultText.text.toString())
        assertEquals(View.VISIBLE, binding.resultHeader.visibility)
        // Index 9 is the last row of the first page of ten. Bringing it into view loads the
        // remaining eight.
        binding.searchResultList.scrollToPosition(9)
        TestServer.waitFor { items().size == 18 }
        // Eighteen distinct guids show that the second page repeats nothing from the first.
        assertEquals(18, items().map { it.guid }.toSet().size)
    }

    @Test
    fun latestReordersTheResultsByDate() {
        type("the")
        TestServer.waitFor { items().size >= 10 }
        assertEquals("Cup final preview: underdogs ready for their big night", items()[0].title)
        binding.imgFilter.performClick()
        MenuHost.idleFor(100)
        // The tag string is used as it stands.
        val sheet = fragment.childFragmentManager.findFragmentByTag("SearchFiler") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.txtLatest).performClick()
        assertEquals(2, fragment.sortOrder)
        // A change in the first title shows that the reordered results have arrived.
        TestServer.waitFor { items().isNotEmpty() && items()[0].title != "Cup final preview: underdogs ready for their big night" }
        val format = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        // A missing pubdate fails through !!, and a date that does not match the pattern fails
        // with ParseException.
        val dates = items().map { format.parse(it.pubdate!!)!! }
        assertEquals(dates.sortedDescending(), dates)
        assertEquals("Overnight trains return to London lines in six-month trial", items()[0].title)
    }

    /** A rotation with the sort sheet showing restores the sheet with its search; the home then opens on its start tab. */
    @Test
    fun aRotationWithTheSortSheetShowingRestoresTheHome() {
        binding.imgFilter.performClick()
        MenuHost.idleFor(100)
        // The controller kept by MenuHost.home() recreates the same home and returns the new
        // instance.
        val again = MenuHost.controller.recreate().get()
        MenuHost.idleFor(100)
        assertTrue(again.supportFragmentManager.findFragmentByTag("storyFragment")!!.isVisible)
    }

    @Test
    fun unmatchedQueryShowsNoResultsAndEmptyQueryTheEmptyState() {
        type("zeppelin")
        // An unmatched query leaves the list empty and shows the no-results text.
        TestServer.waitFor { binding.noResultText.text.toString() == home.getString(R.string.no_search) }
        assertEquals(View.VISIBLE, binding.noResultText.visibility)
        assertEquals(0, items().size)
        // An empty query keeps the text view visible but empty, and hides the header.
        type("")
        assertEquals(View.VISIBLE, binding.noResultText.visibility)
        assertEquals("", binding.noResultText.text.toString())
        assertEquals(View.GONE, binding.resultHeader.visibility)
    }

    @Test
    fun resultOpensItsArticle() {
        type("trains")
        TestServer.waitFor { items().size == 2 }
        MenuHost.idleFor(100)
        // The holder is null unless the row is laid out, which is why the looper was idled first.
        val row = binding.searchResultList.findViewHolderForAdapterPosition(0)!!.itemView
        // The result's picture, an absolute address on the content server, loads.
        val picture = (androidx.databinding.DataBindingUtil.getBinding<app.databinding.SearchItemBinding>(row)!!.options as android.widget.ImageView)
        // A BitmapDrawable in the picture shows that its image has loaded.
        TestServer.waitFor { picture.drawable is android.graphics.drawable.BitmapDrawable }
        row.findViewById<View>(R.id.layRecommended).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ArticleDetailsPagerActivity::class.java.name, next.component!!.className)
        // The article screen receives the first result's guid as its article_id extra.
        assertEquals(items()[0].guid, next.getStringExtra("article_id"))
    }
}
