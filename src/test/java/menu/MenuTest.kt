/*
 * Robolectric tests of the menu tab of the home screen: its section list, expanding a section to
 * reach its sub-sections, and the rows that open other screens. The menu helper can store an
 * edition first, then builds the home through MenuHost and selects the menu tab. It waits until
 * the fragment's container holds more than one child, which the tests treat as the loaded list.
 * The text helpers walk that container: text picks the first TextView with a given label, and
 * sectionTitles keeps the text_section views in layout order. Each call to started pops the next
 * intent the home started.
 */
package menu

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.TestServer
import app.databinding.LoadingBinding
import app.home2.MenuFragment
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.settings.NewslettersActivity
import com.fentaria.tnn.ui.settings.SettingsActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.fentaria.tnn.ui.toplanding.LivingInArticlesListActivity
import com.the.national.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * Both fields are set by menu(); a test that reads them before calling it fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity
    private lateinit var binding: LoadingBinding

    @Before
    fun server() { TestServer.start() }

    private fun menu(edition: String? = null) {
        // The edition id is written both as selected_editionId and as countryName, and committed
        // before the home is built so that the home reads it.
        if (edition != null) RuntimeEnvironment.getApplication().getSharedPreferences("edition", Context.MODE_PRIVATE)
            .edit().putString("selected_editionId", edition).putString("countryName", edition).commit()
        home = MenuHost.home()
        home.mBinding.bottomNavigation.selectedItemId = R.id.navigation_menu
        MenuHost.idleFor(100)
        val fragment = home.supportFragmentManager.findFragmentByTag("menuSectionsFragment") as MenuFragment
        binding = fragment.binding as LoadingBinding
        TestServer.waitFor { binding.progressBarLayout.childCount > 1 }
    }

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Throws NoSuchElementException when no TextView has the label.
     */
    private fun text(label: String) = texts(binding.progressBarLayout).first { it.text.toString() == label }

    private fun sectionTitles() = texts(binding.progressBarLayout).filter { it.id == R.id.text_section }.map { it.text.toString() }

    private fun started(): Intent = shadowOf(home).nextStartedActivity

    @Test
    fun menuListsTheEditionsSectionsAndATapOpensOne() {
        menu()
        // With no stored edition, this is the default edition's list, in order.
        assertEquals(listOf("My News", "News", "Business", "Opinion", "Sport", "Arts & Culture", "Newsletters"), sectionTitles())
        text("Business").performClick()
        val next = started()
        assertEquals(EvneBexActivity::class.java.name, next.component!!.className)
        // The section's path is passed as the section_id extra.
        assertEquals("/business", next.getStringExtra("section_id"))
    }

    @Test
    fun subSectionsShowOnlyOnceTheSectionIsExpanded() {
        menu()
        // The sub-section's view exists in the tree but is not shown until its section is
        // expanded.
        val markets = text("Markets")
        assertFalse(markets.isShown)
        // Climbs the ancestors of the sub-section until it reaches the section row, whose expand
        // control is then clicked; first throws if no such row encloses it.
        val row = generateSequence(markets.parent as View) { it.parent as? View }.first { it.id == R.id.laySectionItem }
        row.findViewById<View>(R.id.expandView).performClick()
        // Letting the clock run lets posted work complete, so the sub-section becomes shown.
        MenuHost.idleFor(100)
        assertTrue(markets.isShown)
        markets.performClick()
        assertEquals("/business/markets", started().getStringExtra("section_id"))
    }

    @Test
    fun rowsForSettingsMyNewsNewslettersAndEpaper() {
        menu()
        // The default edition lists no Living in the UAE row.
        assertTrue(texts(binding.progressBarLayout).none { it.text.toString() == home.getString(R.string.living_in_uae) })
        binding.tvProgress.performClick()
        assertEquals(SettingsActivity::class.java.name, started().component!!.className)
        // The footer's link, after the section of the same name.
        texts(binding.progressBarLayout).last { it.text.toString() == home.getString(R.string.newsletters) }.performClick()
        assertEquals(NewslettersActivity::class.java.name, started().component!!.className)
        // The e-paper row opens an ACTION_VIEW intent whose data names the e-paper app's package.
        text(home.getString(R.string.epaper)).performClick()
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains("com.newspaperdirect.thenationalandroid"))
        // My News switches the bottom navigation tab instead of starting an activity.
        text("My News").performClick()
        MenuHost.idleFor(100)
        assertEquals(R.id.navigation_my_news, home.mBinding.bottomNavigation.selectedItemId)
    }

    @Test
    fun livingInIsListedForTheUaeEditionOnly() {
        // With the "uae" edition stored, the list gains Living in the UAE and differs from the
        // default one.
        menu("uae")
        assertEquals(listOf("My News", "UAE", "Living in the UAE", "Business", "Sport"), sectionTitles())
        text(home.getString(R.string.living_in_uae)).performClick()
        assertEquals(LivingInArticlesListActivity::class.java.name, started().component!!.className)
    }
}
