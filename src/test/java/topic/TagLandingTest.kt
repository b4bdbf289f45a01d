/*
 * Tests the tag landing screen opened through Navigator.openTagLanding. They check the caption,
 * paging until the last article, looking up a missing tag name, opening and saving an article, and
 * an unknown tag. tag() builds the activity from the started intent, and binding2 and vm cast the
 * activity's binding and view model to the concrete types the checks need. The paging test builds
 * its activity step by step, so the list height can be changed between create and start.
 */
package topic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestServer
import app.databinding.BaseItemBinding2
import app.navigation.Navigator
import bookmarks.BookmarkStore
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.mobile.imi.ui.tag.TagLandingViewModel
import com.the.national.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagLandingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestServer.start()
    }

    private fun tag(slug: String, name: String?): TagLandingActivity {
        // The name may be null, in which case the screen has to look up the tag's name itself.
        Navigator.openTagLanding(app, "", slug, name)
        return Robolectric.buildActivity(TagLandingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private val TagLandingActivity.binding2 get() = binding as BaseItemBinding2
    private val TagLandingActivity.vm get() = viewModel as TagLandingViewModel

    @Test
    fun aTagShowsItsNameAndFirstPageThenTheNextAndStopsAtTheLast() {
        Navigator.openTagLanding(app, "", "transport", "Transport")
        // Only create runs here, so the list's height can be set before the first layout.
        val controller = Robolectric.buildActivity(TagLandingActivity::class.java, shadowOf(app).nextStartedActivity).create()
        val activity = controller.get()
        val list = activity.binding2.recyclerList
        // The stand-in rows are short: a list a row high keeps the first page from filling it at once.
        list.layoutParams = list.layoutParams.apply { height = 40 }
        controller.start().resume().visible()
        assertEquals("Transport", activity.binding2.captionText.text.toString())
        // The first page brings 5 articles. childCount above zero shows that the list has laid out
        // rows that scrolling can move.
        TestServer.waitFor { activity.tagArticleAdapter.itemCount == 5 && list.childCount > 0 }
        assertEquals(6, activity.vm.selectedPosition)
        // Scrolling far past the end asks for the next page, which brings the total to 6.
        list.scrollBy(0, 10000)
        TestServer.waitFor { activity.tagArticleAdapter.itemCount == 6 && !activity.isLoading }
        list.scrollBy(0, 10000)
        // all 6 are shown: no request past the count
        assertFalse(activity.isLoading)
        // isLoading may still be null, so the check accepts anything but true.
        TestServer.waitFor { activity.vm.isLoading.value != true }
        assertEquals(6, activity.tagArticleAdapter.itemCount)
    }

    @Test
    fun withoutANameTheTagsNameIsLookedUp() {
        val activity = tag("economy", null)
        // The caption stays empty until the name lookup returns.
        TestServer.waitFor { activity.binding2.captionText.text.isNotEmpty() }
        assertEquals("Economy", activity.binding2.captionText.text.toString())
        TestServer.waitFor { activity.tagArticleAdapter.itemCount == 4 }
    }

    @Test
    fun aTagRowOpensItsArticleAndItsSaveIconSavesIt() {
        // BookmarkStore is global, so it is emptied to allow an exact list comparison at the end.
        BookmarkStore.bookmarks = ArrayList()
        val activity = tag("economy", "Economy")
        TestServer.waitFor { activity.tagArticleAdapter.itemCount == 4 }
        val list = activity.binding2.recyclerList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)); list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // loadedArticles index 1 matches the row at adapter position 1, so its id is what the
        // pager should receive.
        val id = activity.loadedArticles[1]._id
        row.performClick()
        val pager = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleDetailsPagerActivity::class.java.name, pager.component!!.className)
        assertEquals(id, pager.getStringExtra("article_id"))
        // The save icon is on the same row, and one click adds exactly that article.
        row.findViewById<View>(R.id.sc_save).performClick()
        assertEquals(listOf(id), BookmarkStore.bookmarks.map { it._id })
    }

    @Test
    fun anUnknownTagShowsNoArticles() {
        val activity = tag("no-such-tag", null)
        // The wait is for false rather than not-true, so the check cannot pass before the request
        // has started.
        TestServer.waitFor { activity.vm.isLoading.value == false }
        assertEquals(0, activity.tagArticleAdapter.itemCount)
        assertTrue(activity.binding2.captionText.text.isEmpty())
    }
}
