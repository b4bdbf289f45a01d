/*
 * Robolectric tests of the author profile screen, each run after the test server is started and
 * put online. The first test opens an article through Navigator and taps the author's name in the
 * first article fragment's section text. It builds AuthorProfileActivity from the intent that tap
 * started, then checks the header, which social buttons show, the story list growing from five to
 * seven on scrolling, and the addresses the buttons open. The second test opens an author id the
 * server does not know and expects an empty byline and no stories.
 */
package article

import android.content.Intent
import android.view.View
import app.TestServer
import app.article.ArticleDetailsFragment
import app.navigation.Navigator
import article.Server.tap
import article.Server.texts
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.authorprofile.AuthorProfileActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.AuthorArticle
import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel
import databinding.ActivityAuthorProfileBinding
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
class AuthorProfileTest {
    @Before
    fun server() { TestServer.start(); TestServer.online() }

    /**
     * setup() takes the activity through create, start and resume, so its binding exists when it
     * is returned. The cast fails if the binding belongs to another layout.
     */
    private fun profile(intent: Intent): Pair<AuthorProfileActivity, ActivityAuthorProfileBinding> {
        val activity = Robolectric.buildActivity(AuthorProfileActivity::class.java, intent).setup().get()
        return activity to activity.binding as ActivityAuthorProfileBinding
    }

    @Test
    fun bylineOpensTheAuthorWithHeaderSocialButtonsAndPagedStories() {
        val app = RuntimeEnvironment.getApplication()
        Navigator.openArticle(app, "art-01", arrayListOf(ArticleDetailsInput("art-01")))
        // Robolectric only records started activities, so the pager is built by hand from the
        // intent Navigator started on the application.
        val article = Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The article text arrives from the server after setup, so the test waits until some
        // fragment shows the name. Otherwise tap would throw on the missing label.
        TestServer.waitFor { article.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
            .any { texts(it.binding.sectionText).contains("Sara Haddad") } }
        tap(article.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>().first().binding.sectionText, "Sara Haddad")
        val intent = shadowOf(article).nextStartedActivity
        assertEquals(AuthorProfileActivity::class.java.name, intent.component?.className)

        val (activity, b) = profile(intent)
        val vm = activity.viewModel as AuthorProfileViewModel
        // The header and the first page of five stories load separately, so both must be present
        // before the checks.
        TestServer.waitFor { b.bylineText.text.isNotEmpty() && vm.items.size == 5 }
        assertEquals("SARA HADDAD", b.bylineText.text.toString())
        assertEquals("SENIOR CORRESPONDENT", b.roleText.text.toString())
        assertTrue(b.bioText.text.startsWith("Sara Haddad reports on politics"))
        assertEquals(View.VISIBLE, b.followButton.visibility)   // Twitter
        assertEquals(View.VISIBLE, b.expandButton.visibility)   // LinkedIn
        assertEquals(View.GONE, b.audioButton.visibility)       // Instagram

        // The stories show as rows; scrolling the page to its end loads the second (last) page.
        TestServer.waitFor { b.articlesRecyclerView.childCount == 5 }
        assertTrue(texts(b.articlesRecyclerView).contains((vm.items[4] as AuthorArticle).headLine))
        // Scrolling by the height of the scroll view's child reaches its end, which loads the
        // second page. The list then holds seven items and no request is running.
        b.scrollView.scrollTo(0, b.scrollView.getChildAt(0).height)
        TestServer.waitFor { vm.items.size == 7 && !vm.isRequesting.get() }
        TestServer.waitFor { b.articlesRecyclerView.childCount == 7 }
        // A further load after the last page must start no request and must leave the adapter at
        // seven items.
        activity.loadArticles()
        assertTrue(!vm.isRequesting.get())
        assertEquals(7, activity.articlesAdapter.itemCount)

        b.followButton.performClick()
        // Each nextStartedActivity call takes the next recorded intent, so the two checks read the
        // two clicks in order.
        assertEquals("https://twitter.com/sarahaddad", shadowOf(activity).nextStartedActivity.data.toString())
        b.expandButton.performClick()
        assertEquals("https://www.linkedin.com/in/sarahaddad", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun unknownAuthorShowsNoProfile() {
        val app = RuntimeEnvironment.getApplication()
        Navigator.openAuthor(app, "nobody")
        val (activity, b) = profile(shadowOf(app).nextStartedActivity)
        val vm = activity.viewModel as AuthorProfileViewModel
        // Zero pages with no request running is the finished state for an unknown author.
        TestServer.waitFor { vm.totalPages == 0 && !vm.isRequesting.get() }
        assertEquals("", b.bylineText.text.toString())
        assertEquals(0, activity.articlesAdapter.itemCount)
    }
}
