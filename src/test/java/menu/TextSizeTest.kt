/*
 * Checks the text size setting end to end. textSizeScreen opens SettingsActivity, clicks the
 * seventh row and builds TextSizeChangeActivity from the intent it fires. headlineSize opens
 * art-01 in the article pager and measures its headline, and storedScale reads the scale back from
 * the DataStore held in Koin. The tests set the slider or the stored value, then check
 * AppState.textScale, DataStore and the drawn sizes. Steps map to scales as the asserts show: step
 * 3 is 1.0, step 5 is 1.5, and a stored 1.35 puts the slider on step 4.
 */
package menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.TestServer
import app.article.ArticleDetailsFragment
import app.databinding.FontSizeSettingsBindingBase
import app.databinding.FragmentSettingsBinding
import app.navigation.Navigator
import app.prefs.PrefKeys
import app.ui.SettingsFragment
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.settings.SettingsActivity
import com.fentaria.tnn.ui.settings.TextSizeChangeActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.the.national.R
import datastore.PreferencesDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.AppState

@RunWith(RobolectricTestRunner::class)
class TextSizeTest {
    /**
     * Read on each use, since Robolectric gives each test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val headline = "Overnight trains return to London lines in six-month trial"

    @Before
    fun server() { TestServer.start() }

    /**
     * Depth-first walk that gathers every TextView in a view tree; views that are neither a
     * TextView nor a ViewGroup add nothing.
     */
    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The article's headline size, as the pager draws it. */
    private fun headlineSize(): Float {
        // openArticle only starts an intent, which the application shadow then hands back as the
        // next started activity to build the pager from.
        Navigator.openArticle(app, "art-01", arrayListOf(ArticleDetailsInput("art-01")))
        val activity = Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var view: TextView? = null
        // The article is loaded from the server, so this polls until a fragment holds a TextView
        // whose text equals the headline, set inside the lambda and read after it.
        TestServer.waitFor {
            view = activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
                .flatMap { f -> f.view?.let { texts(it) } ?: emptyList() }.firstOrNull { it.text.toString() == headline }
            view != null
        }
        // textSize is in pixels, so comparing two readings checks the scale alone, with density
        // already included in both.
        return view!!.textSize
    }

    @Test
    fun theSmallestStepKeepsTheQuoteMarkItsOwnSize() {
        TestServer.online()
        (textSizeScreen().binding as FontSizeSettingsBindingBase).slider.value = 1f
        Navigator.openArticle(app, "art-01", arrayListOf(ArticleDetailsInput("art-01")))
        val activity = Robolectric.buildActivity(ArticleDetailsPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Unlike texts, this keeps every view, containers included, so ArticleBlockView instances
        // can be found by type.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var quote: app.article.listeners.ArticleBlockView? = null
        TestServer.waitFor {
            quote = activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>()
                .flatMap { f -> f.view?.let { views(it) } ?: emptyList() }.filterIsInstance<app.article.listeners.ArticleBlockView>()
                .firstOrNull { it.getChildAt(0) is android.widget.ImageView }
            quote != null
        }
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, quote!!.getChildAt(0).layoutParams.width)
        // AppState.textScale lives for the whole process, so it is put back to 1 for the tests
        // that follow.
        AppState.textScale = 1f
    }

    private fun storedScale(): Float? = runBlocking {
        // Yields null when nothing is stored under floatKey.
        GlobalContext.get().get<PreferencesDataStore>(PreferencesDataStore::class).dataStore.data.first()[PrefKeys.floatKey]
    }

    private fun textSizeScreen(): TextSizeChangeActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        MenuHost.idleFor(100)
        val list = settings.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
        (list.binding as FragmentSettingsBinding).seventhOption.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        return Robolectric.buildActivity(TextSizeChangeActivity::class.java, intent).setup().get()
    }

    @Test
    fun theStoredScaleIsReadWhenTheScreenOpens() {
        // Writes the scale straight into DataStore, as an earlier session would have left it.
        runBlocking { GlobalContext.get().get<PreferencesDataStore>(PreferencesDataStore::class).dataStore.edit { it[PrefKeys.floatKey] = 1.35f } }
        AppState.textScale = 1f // a new process: only the stored scale is left
        val binding = textSizeScreen().binding as FontSizeSettingsBindingBase
        // The screen reads DataStore asynchronously, so the test waits for the slider to reach the
        // step matching 1.35.
        TestServer.waitFor { binding.slider.value == 4f }
        assertEquals(1.35f, AppState.textScale)
    }

    @Test
    fun theLargestStepStoresOneAndAHalfAndScalesArticles() {
        TestServer.online()
        val before = headlineSize()
        val activity = textSizeScreen()
        val binding = activity.binding as FontSizeSettingsBindingBase
        binding.slider.value = 5f
        assertEquals(1.5f, AppState.textScale)
        // Storing is asynchronous, so the test polls until DataStore holds 1.5.
        TestServer.waitFor { storedScale() == 1.5f }
        // The sample is drawn again at the new scale: 12sp times 1.5.
        assertEquals(12f * app.resources.displayMetrics.scaledDensity * 1.5f, binding.travelText.textSize, 0.01f)
        // Measuring the article again after the change shows the scale reaches article pages, not
        // only the sample.
        assertEquals(before * 1.5f, headlineSize(), 0.01f)
        binding.resetText.performClick()
        // Reset puts the slider back on step 3, and DataStore then returns to 1.0.
        assertEquals(3f, binding.slider.value)
        TestServer.waitFor { storedScale() == 1.0f }
    }
}
