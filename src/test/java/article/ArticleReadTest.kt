package article

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.TestServer
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.the.national.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArticleReadTest {
    @Before
    fun server() { Server.start() }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun articleShowsHeadlineAndBlocks() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ArticleDetailsPagerActivity::class.java)
            .putExtra("article_id", "art-01")
            .putExtra("articles", arrayListOf(ArticleDetailsInput("art-01"), ArticleDetailsInput("art-02")))
        val activity = Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, intent).setup().get()
        TestServer.waitFor { texts(activity.window.decorView).any { it.contains("Overnight trains return") } }
        println(texts(activity.window.decorView))
    }
}
