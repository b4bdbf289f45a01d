package article

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.article.ArticleDetailsFragment
import app.databinding.ViewPagerBinding
import app.navigation.Navigator
import app.prefs.PrefKeys
import bookmarks.BookmarkStore
import bookmarks.FollowedTopics
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import datastore.PreferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.TestServer

@RunWith(RobolectricTestRunner::class)
class ArticleReadTest {
    @Before
    fun server() { Server.start() }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The pager as the app's Navigator opens it from a list of two stories. */
    private fun open(id: String, vararg ids: String): ArticleDetailsPagerActivity {
        val app = RuntimeEnvironment.getApplication()
        Navigator.openArticle(app, id, ArrayList(ids.map { ArticleDetailsInput(it) }))
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, intent).setup().get()
    }

    private fun page(activity: ArticleDetailsPagerActivity, position: Int): ArticleDetailsFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
            .first { it.arguments?.getInt("position") == position }

    private fun loaded(activity: ArticleDetailsPagerActivity, position: Int, headline: String): ArticleDetailsFragment {
        TestServer.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
            .any { it.arguments?.getInt("position") == position && texts(it.binding.sectionText).contains(headline) } }
        return page(activity, position)
    }

    private val first = "Overnight trains return to London lines in six-month trial"

    @Test
    fun articleShowsHeadlineAndEachBlockType() {
        val activity = open("art-01", "art-01", "art-02")
        val shown = texts(loaded(activity, 0, first).binding.sectionText)
        listOf(first, "Transport bosses say the night service could become permanent if passenger numbers hold up",
            "Sara Haddad", "Who will use the night service?",
            "We want the city to work around the clock, and the trains have to follow.",
            "Passengers on a quiet platform after midnight", "Map of the trial lines", "View all 2 images",
            "The results of the trial will be published next summer.", "Transport", "Economy").forEach {
            assertTrue(it, shown.any { t -> t.contains(it) })
        }
        assertTrue(shown.any { it.contains("six-month trial, transport officials") })
        assertTrue(shown.any { it.contains("Trains every 20 minutes") })
        assertTrue(views(page(activity, 0).binding.sectionText).any { it is WebView })
    }
}
