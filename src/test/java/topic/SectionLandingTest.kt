package topic

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TestServer
import app.evnebex.EvneBexFragment
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.the.national.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SectionLandingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        SectionColours.start()
    }

    @After
    fun stop() = SectionColours.stop()

    private fun landing(sectionId: String, fromPage: String = "from_other_page"): EvneBexActivity {
        val intent = Intent(app, EvneBexActivity::class.java)
            .putExtra(app.getString(R.string.TOPIC_SECTION_ID), sectionId)
            .putExtra(app.getString(R.string.TOPIC_SUB_SECTION_ID), "")
            .putExtra("section_id", sectionId)
            .putExtra(app.getString(R.string.SELECTED_INDEX), 0)
            .putExtra("from_page?", fromPage)
        return Robolectric.buildActivity(EvneBexActivity::class.java, intent).setup().get()
    }

    @Test
    fun sectionLandingShowsSubSectionTabsAndStories() {
        val activity = landing("/news")
        TestServer.waitFor { activity.mBinding.tabLayout.tabCount > 0 }
        val tabs = (0 until activity.mBinding.tabLayout.tabCount).map { activity.mBinding.tabLayout.getTabAt(it)!!.text.toString() }
        println(tabs)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<EvneBexFragment>().first()
        Thread.sleep(2000); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        println("DBG " + fragment.sectionId + " " + fragment.viewModel.requestLiveData.value + " " + fragment.viewModel.getLiveData().value)
        TestServer.waitFor { fragment.adapter.itemCount > 0 }
        println(fragment.items)
    }
}
