/*
 * Tests the Saved tab of My News. Bookmarks saved through HomeViewModel are listed by
 * SavedFragment, and each of four sort choices reorders them and is written to preferences. When
 * home is opened again, the same order is shown and the chosen sheet option is ticked. Removing a
 * row takes it out of BookmarkStore. saved() opens home on index 1, selects the second top tab and
 * waits for a filled list. sort() opens the sheet from the binding root and taps one option.
 * stored() reads the current sort type from preferences, which the test compares before and after
 * each choice.
 */
package topic

import android.view.View
import android.widget.ImageView
import app.TestServer
import app.bookmark.ui.SavedFragment
import app.databinding.AbstractBookmarkBinding
import app.home2.NewsTabsFragment
import app.navigation.Navigator
import bookmarks.BookmarkStore
import app.prefs.PrefKeys
import com.fentaria.tnn.ui.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.ui.home.HomeViewModel
import com.the.national.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SavedTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestServer.start()
    }

    /**
     * Both are returned because the activity's preferences hold the sort type, while the fragment
     * holds the list.
     */
    private fun saved(): Pair<HomeActivity, SavedFragment> {
        Navigator.openHome(1, app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestServer.waitFor { home.supportFragmentManager.findFragmentByTag("myNewsFragment")?.view != null }
        val news = home.supportFragmentManager.findFragmentByTag("myNewsFragment") as NewsTabsFragment
        (news.binding as app.databinding.TabPagerBinding).tabLayout.getTabAt(1)!!.select()
        // firstOrNull with the view check skips any SavedFragment instance that has no view yet.
        val page = { news.childFragmentManager.fragments.filterIsInstance<SavedFragment>().firstOrNull { it.view != null } }
        // The size clause is needed. Without it, a missing page passes because null == null, and
        // an empty one passes because 0 == 0.
        TestServer.waitFor { page()?.bookMarkAdapter?.itemCount == page()?.items?.size && (page()?.items?.size ?: 0) > 0 }
        return home to page()!!
    }

    /**
     * This reads through the adapter, not items, so it gives the order the list actually shows.
     * The cast throws if a row is not a MainContentElement.
     */
    private fun SavedFragment.ids() = (0 until bookMarkAdapter.itemCount).map { (bookMarkAdapter.getItem(it) as MainContentElement)._id }

    private fun sort(fragment: SavedFragment, option: Int) {
        ((fragment.binding as AbstractBookmarkBinding).root).performClick()
        // The sheet is taken as the latest dialog, so the root click must have shown a
        // BottomSheetDialog, or the cast throws.
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        dialog.findViewById<View>(option)!!.performClick()
        // The test waits for the sheet to close before the caller reads the new order.
        TestServer.waitFor { !dialog.isShowing }
    }

    /**
     * first() takes a single value from the flow, the sort type stored right now, and runBlocking
     * waits for it.
     */
    private fun stored(home: HomeActivity) = runBlocking { home.preferences.getBookmarkSortType().first() }

    @Test
    fun savedArticlesAreListedSortedKeptAndRemoved() {
        // published: 01 oldest .. 03 newest; added: 02 first, then 03, then 01
        fun b(id: String, published: String, added: Long) =
            BookmarkContentElement(id, "Headline $id", null, null, published, published, null, null, null, null, null, null, null, Date(added))
        // The bookmarks are saved from a first home activity on index 0. That activity is
        // destroyed before saved() builds a fresh one, so the listed items come from what was
        // stored.
        Navigator.openHome(0, app)
        val first = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val vm = first.get().viewModel as HomeViewModel
        vm.saveBookmarks(first.get().preferences, arrayListOf(b("art-02", "2024-01-02T00:00:00Z", 1000), b("art-03", "2024-01-03T00:00:00Z", 2000), b("art-01", "2024-01-01T00:00:00Z", 3000)))
        // The activity is torn down only after the keyValue entry appears in the DataStore,
        // meaning the save has been written.
        TestServer.waitFor { runBlocking { first.get().preferences.dataStore.data.first()[PrefKeys.keyValue] } != null }
        // pause, stop and destroy take the first activity through its whole lifecycle.
        first.pause().stop().destroy()

        var (home, fragment) = saved()
        // The count label shows the number of bookmarks in upper case, so three bookmarks read "3
        // ITEMS".
        assertEquals("3 ITEMS", (fragment.binding as AbstractBookmarkBinding).tvBookmarkCount.text.toString())
        // Each triple holds the sort option, its tick image and the expected order. For example,
        // date newest sorts by added time descending: art-01 at 3000, then art-03 at 2000, then
        // art-02 at 1000.
        val orders = listOf(
            Triple(R.id.tv_date_newest, R.id.iv_tick_date_newest, listOf("art-01", "art-03", "art-02")),
            Triple(R.id.tv_date_oldest, R.id.iv_tick_date_oldest, listOf("art-02", "art-03", "art-01")),
            Triple(R.id.tv_publish_newest, R.id.iv_tick_publish_newest, listOf("art-03", "art-02", "art-01")),
            Triple(R.id.tv_publish_oldest, R.id.iv_tick_publish_oldest, listOf("art-01", "art-02", "art-03")),
        )
        for ((option, tick, expected) in orders) {
            // The value is captured before sorting so the later wait can see the write. Each
            // option must therefore differ from the one stored just before it.
            val before = stored(home)
            sort(fragment, option)
            // The order is checked at once on the same page, and again after reopening.
            assertEquals(expected, fragment.ids())
            TestServer.waitFor { stored(home) != before }
            // Finishing and reopening home shows that the choice survives a new activity, and the
            // var pair is reassigned to the new instances.
            home.finish()
            val next = saved()
            home = next.first; fragment = next.second
            // This is a wait, not an assertion, because the reopened page applies the stored sort
            // after loading.
            TestServer.waitFor { fragment.ids() == expected }
            // the sheet ticks the kept choice
            (fragment.binding as AbstractBookmarkBinding).root.performClick()
            val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
            // createdFromResId from the drawable's shadow shows that the tick for the kept choice
            // is drawn from ic_tick_yellow.
            TestServer.waitFor { shadowOf(dialog.findViewById<ImageView>(tick)!!.drawable).createdFromResId == R.drawable.ic_tick_yellow }
            // Cancelling closes the sheet without making a choice, so the stored sort stays as it
            // is.
            dialog.cancel()
        }
        // publish oldest is kept: art-01, art-02, art-03; remove the middle row
        val list = (fragment.binding as AbstractBookmarkBinding).rvBookmark
        // An exact 1080 by 2000 layout gives view holders for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1080, 2000)
        // Position 1 is art-02 under publish oldest, and its sc_save toggle removes the bookmark.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.sc_save).performClick()
        TestServer.waitFor { fragment.ids() == listOf("art-01", "art-03") }
        // The global BookmarkStore is checked as well as the list, so the removal reached storage
        // too.
        assertEquals(setOf("art-01", "art-03"), BookmarkStore.bookmarks.map { it._id }.toSet())
        assertEquals("2 ITEMS", (fragment.binding as AbstractBookmarkBinding).tvBookmarkCount.text.toString())
    }
}
