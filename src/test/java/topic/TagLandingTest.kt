package topic

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestServer
import app.databinding.BaseItemBinding2
import app.navigation.Navigator
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.mobile.imi.ui.tag.TagLandingViewModel
import org.junit.Assert.assertEquals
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
        Navigator.openTagLanding(app, "", slug, name)
        return Robolectric.buildActivity(TagLandingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private val TagLandingActivity.binding2 get() = binding as BaseItemBinding2
    private val TagLandingActivity.vm get() = viewModel as TagLandingViewModel

    @Test
    fun aTagShowsItsNameAndFirstPageAndStopsAtTheLast() {
        val activity = tag("transport", "Transport")
        assertEquals("Transport", activity.binding2.captionText.text.toString())
        TestServer.waitFor { activity.tagArticleAdapter.itemCount == 5 }
        val list = activity.binding2.recyclerList
        list.measure(0, 0); list.layout(0, 0, 1080, 1000)
        list.scrollBy(0, 10000)
        TestServer.waitFor { activity.vm.isLoading.value != true }
        assertEquals(5, activity.tagArticleAdapter.itemCount)
        assertEquals(5, activity.vm.selectedPosition)
    }

    @Test
    fun withoutANameTheTagsNameIsLookedUp() {
        val activity = tag("economy", null)
        TestServer.waitFor { activity.binding2.captionText.text.isNotEmpty() }
        assertEquals("Economy", activity.binding2.captionText.text.toString())
        TestServer.waitFor { activity.tagArticleAdapter.itemCount == 4 }
    }

    @Test
    fun anUnknownTagShowsNoArticles() {
        val activity = tag("no-such-tag", null)
        TestServer.waitFor { activity.vm.isLoading.value == false }
        assertEquals(0, activity.tagArticleAdapter.itemCount)
        assertTrue(activity.binding2.captionText.text.isEmpty())
    }
}
