/*
 * Robolectric tests drive the My News area of the home screen against TestServer. They cover
 * following topics from the edit screen and seeing their tabs and articles, sharing a topic row,
 * and the empty state. The @Before step starts the server and empties FollowedTopics.topics, so
 * each test begins with nothing followed unless it sets its own list. myNews opens home on index 1
 * and waits for the fragment tagged "myNewsFragment". The tests then poll with TestServer.waitFor,
 * because child pages and their adapters are attached and filled asynchronously.
 */
package topic

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TestServer
import app.bookmark.ui.GetStartedFragment
import app.bookmark.ui.MyTopicContentFragment
import app.databinding.TabPagerBinding
import app.databinding.ViewPagerTabsBinding
import app.home2.NewsTabsFragment
import app.navigation.Navigator
import bookmarks.FollowedTopics
import com.fentaria.tnn.ui.home.HomeActivity
import com.mobile.imi.data.responsemodels.ContentElement
import com.mobile.imi.ui.following.FollowingViewModel
import com.the.national.R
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
class MyNewsTest {
    /**
     * This is a getter, not a stored value, so every use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestServer.start()
        // FollowedTopics is a shared object, so emptying it here keeps follows from an earlier
        // test out of the empty-state and tab checks.
        FollowedTopics.topics = ArrayList()
    }

    private fun myNews(): NewsTabsFragment {
        // Navigator only starts the intent through the application. The test takes that intent
        // from the application's shadow and builds the activity itself, because Robolectric does
        // not launch started activities.
        Navigator.openHome(1, app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // findFragmentByTag returns null until the fragment is added, and the safe call keeps the
        // poll false until then instead of throwing.
        TestServer.waitFor { home.supportFragmentManager.findFragmentByTag("myNewsFragment")?.view != null }
        return home.supportFragmentManager.findFragmentByTag("myNewsFragment") as NewsTabsFragment
    }

    @Test
    fun afterFollowingTwoTopicsMyTopicsShowsTheirTabsAndArticles() {
        Navigator.openHome(0, app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The edit screen is built only after sectionChildren has been filled, so the topic rows
        // the test looks up are there to read.
        TestServer.waitFor { FollowedTopics.sectionChildren.isNotEmpty() }
        val edit = Robolectric.buildActivity(com.fentaria.tnn.ui.edittopics.EditTopicsActivity::class.java).setup().get()
        val holder = edit.mBinding.llTopicsHolder
        // The names are read once so each target row can be found by a case-insensitive match. If
        // a name is missing, indexOfFirst gives -1, getChildAt(-1) returns null, and the click
        // throws.
        val names = (0 until holder.childCount).map { holder.getChildAt(it).findViewById<android.widget.TextView>(com.the.national.R.id.tv_topic_name).text.toString() }
        for (name in listOf("Opinion", "Sport")) {
            holder.getChildAt(names.indexOfFirst { it.equals(name, true) }).findViewById<View>(com.the.national.R.id.view_add_topic).performClick()
        }
        edit.mBinding.tvDone.performClick()
        // The comparison is on sets, so the order in which the two follows are stored is not
        // checked here.
        assertEquals(setOf("/opinion", "/sport"), FollowedTopics.topics.toSet())
        home.finish()
        val news = myNews()
        // GetStartedFragment is a child of NewsTabsFragment, and its binding is read next, so the
        // wait needs both the fragment and its view.
        TestServer.waitFor { news.childFragmentManager.fragments.any { it is GetStartedFragment && it.view != null } }
        val topics = news.childFragmentManager.fragments.filterIsInstance<GetStartedFragment>().first()
        val binding = topics.binding as ViewPagerTabsBinding
        // With follows present, secondaryGroup is shown; the empty-state test checks the reverse.
        assertEquals(View.VISIBLE, binding.secondaryGroup.visibility)
        // Two follows give three tabs: a leading All tab, then one tab per followed topic.
        assertEquals(listOf("All", "Opinion", "Sport"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        // This is a lambda rather than a value, so each poll looks the content page up again while
        // it is still being added.
        val page = { topics.childFragmentManager.fragments.filterIsInstance<app.bookmark.ui.MyTopicContentFragment>().firstOrNull() }
        // This wait for exactly two adapter items is the final check of the test.
        TestServer.waitFor { page()?.topicAdapter?.itemCount == 2 }
    }

    @Test
    fun aMyTopicsRowSharesItsArticle() {
        // The followed list is set before myNews runs, so My Topics opens with one follow and no
        // edit screen is needed.
        FollowedTopics.topics = arrayListOf("/opinion")
        val news = myNews()
        TestServer.waitFor { news.childFragmentManager.fragments.any { it is GetStartedFragment && it.view != null } }
        val topics = news.childFragmentManager.fragments.filterIsInstance<GetStartedFragment>().first()
        val page = { topics.childFragmentManager.fragments.filterIsInstance<MyTopicContentFragment>().firstOrNull() }
        // The Elvis operator turns a missing page or adapter into 0, which keeps the poll false
        // until rows exist.
        TestServer.waitFor { (page()?.topicAdapter?.itemCount ?: 0) > 0 }
        val list = page()!!.requireView().findViewById<RecyclerView>(R.id.recycalr_topic_content)
        // The width is set to exactly 1080 and the height to at most 20000. Without a measure and
        // layout pass, RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)); list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_share).performClick()
        // The share click starts a chooser, and the real send intent is wrapped inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated from API 33, and the suppression covers
        // only this statement.
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The expected text ends with the share_url string followed directly by the first followed
        // item's website_url.
        val item = (page()!!.viewModel as FollowingViewModel).followedTopics[0] as ContentElement
        assertTrue(text.endsWith(app.getString(R.string.share_url) + item.website_url))
    }

    @Test
    fun withNothingFollowedMyTopicsShowsItsEmptyState() {
        val news = myNews()
        val tabs = (news.binding as TabPagerBinding).tabLayout
        // NewsTabsFragment has two top tabs, and Saved is at index 1, which SavedTest selects to
        // reach its page.
        assertEquals(listOf("My Topics", "Saved"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        TestServer.waitFor { news.childFragmentManager.fragments.any { it is GetStartedFragment && it.view != null } }
        val topics = news.childFragmentManager.fragments.filterIsInstance<GetStartedFragment>().first()
        val binding = topics.binding as ViewPagerTabsBinding
        // With nothing followed, primaryGroup is shown and secondaryGroup is gone, the inverse of
        // the first test.
        assertEquals(View.VISIBLE, binding.primaryGroup.visibility)
        assertEquals(View.GONE, binding.secondaryGroup.visibility)
    }
}
