/*
 * Robolectric tests of how the home screen chooses and stores the reader's edition. The choice is
 * kept in the "edition" shared preferences under selected_editionId and selected_edition.
 * CountryGeocoder replaces the platform Geocoder, so a lookup returns one Address for the country
 * in its companion, or none while that is null. Each test starts the server and clears that
 * country, and the paid flag is cleared after each test. The tests cover an edition click by an
 * unpaid and then a paid reader, the edition picked from a located country once permission is
 * granted, the international default on a refusal, and a dialog offering a located edition that
 * differs from the stored one.
 */
package menu

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import app.TestServer
import app.access.AccessState
import app.databinding.EditionsLayoutBinding
import app.databinding.MainTabsBinding
import app.home2.EditionsFragment
import app.home2.HomeFragment
import com.fentaria.tnn.ui.home.HomeActivity
import com.the.national.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

/** Robolectric's ShadowGeocoder answers per instance; the app makes its own Geocoder, so every instance answers the country set here. */
@Implements(Geocoder::class)
class CountryGeocoder {
    /**
     * The companion holds state shared by every shadowed Geocoder, so a test sets the country once
     * for whatever instance the app creates.
     */
    companion object {
        var country: String? = null

        @JvmStatic
        @Implementation
        protected fun isPresent() = true
    }

    /**
     * The coordinates and max are ignored. The result is a single UK-locale Address with only
     * countryName set, or an empty list while country is null.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
        listOfNotNull(country?.let { name -> Address(Locale.UK).apply { countryName = name } })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CountryGeocoder::class])
class EditionsTest {
    /**
     * These getters read the application anew on each use, so each test works on its own
     * application's preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val editions get() = app.getSharedPreferences("edition", Context.MODE_PRIVATE)

    @Before
    fun server() {
        TestServer.start()
        CountryGeocoder.country = null
    }

    /**
     * Clears the paid flag so that a subscription set inside one test does not carry into the
     * next.
     */
    @org.junit.After
    fun unpaid() { AccessState.isSubscribed = false }

    /**
     * Reads the tab titles of the home fragment's tab layout, in tab order.
     */
    private fun tabs(home: com.fentaria.tnn.ui.home.HomeActivity): List<String> {
        val fragment = home.supportFragmentManager.findFragmentByTag("storyFragment") as HomeFragment
        val layout = (fragment.binding as MainTabsBinding).tabLayoutView
        return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun anUnpaidClickChangesNothingAndAPaidChoiceIsStoredAndReloadsHome() {
        val home = MenuHost.home()
        home.mBinding.bottomNavigation.selectedItemId = R.id.navigation_editions
        MenuHost.idleFor(100)
        val fragment = home.supportFragmentManager.findFragmentByTag("editionsFragment") as EditionsFragment
        val binding = fragment.binding as EditionsLayoutBinding
        // Before any click, the current edition's view has the selected background.
        assertEquals(R.drawable.ic_edition_select, shadowOf(binding.inEdition.background).createdFromResId)
        // Snapshot of every stored preference. An unpaid click must leave it, and the selected
        // background, unchanged.
        val before = editions.all.toString()
        binding.ukEdition.performClick()
        assertEquals(before, editions.all.toString())
        assertEquals(R.drawable.ic_edition_select, shadowOf(binding.inEdition.background).createdFromResId)
        AccessState.isSubscribed = true // a paid reader, as only a test may set
        binding.ukEdition.performClick()
        // The paid click stores the UK edition as 3 and "uk", shows the banner, and renames the
        // navigation item.
        assertEquals(3, editions.getInt("selected_edition", -1))
        assertEquals("uk", editions.getString("selected_editionId", null))
        assertEquals(View.VISIBLE, home.mBinding.titleView.visibility)
        assertEquals("You are reading the UK edition", home.mBinding.titleView.text.toString())
        assertEquals("UK Edition", home.mBinding.bottomNavigation.menu.findItem(R.id.navigation_editions).title.toString())
        // After 2100 ms on the main looper's clock, the banner is hidden again.
        MenuHost.idleFor(2100)
        assertEquals(View.GONE, home.mBinding.titleView.visibility)
        // The home tabs reload from the server for the new edition, so the test waits for more
        // than one tab before comparing the list.
        TestServer.waitFor { tabs(home).size > 1 }
        assertEquals(listOf("Latest", "UK", "Business", "Opinion", "Sport", "Newsletters"), tabs(home))
    }

    /**
     * commit writes synchronously, so the flag is stored before the home activity is built.
     */
    private fun seenIntroduction() =
        app.getSharedPreferences("introduction", Context.MODE_PRIVATE).edit().putBoolean("introStatus", true).commit()

    /** A fix in the country, the providers on (or, without gps, only the network provider). */
    private fun locatedIn(country: String, gps: Boolean = true) {
        // The network provider is always enabled; GPS is enabled only when asked. The fix is set
        // as the last known location of whichever provider applies.
        val lm = app.getSystemService(LocationManager::class.java)
        val provider = if (gps) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val fix = Location(provider).apply { latitude = 51.5; longitude = -0.12; time = 1 }
        shadowOf(lm).setLastKnownLocation(provider, fix)
        CountryGeocoder.country = country
    }

    /** The user's answer to the app's own request for the location permission. */
    private fun answer(home: HomeActivity, grant: Boolean) {
        // Waits until the home has asked for a permission, then checks that exactly coarse
        // location was requested.
        TestServer.waitFor { shadowOf(home).lastRequestedPermission != null }
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // The permission is granted or denied at application level before the result is delivered,
        // so a permission check inside the callback agrees with the answer.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun aLocationInTheUkPicksTheUkEdition() {
        seenIntroduction()
        // Satellite positioning off, as a power-saving setting leaves it: the network provider locates.
        locatedIn("United Kingdom", gps = false)
        val home = MenuHost.home()
        // A grant with a fix in the United Kingdom must store "uk" and 3 and rename the navigation
        // item.
        answer(home, true)
        MenuHost.idleFor(100)
        assertEquals("uk", editions.getString("selected_editionId", null))
        assertEquals(3, editions.getInt("selected_edition", -1))
        assertEquals("UK Edition", home.mBinding.bottomNavigation.menu.findItem(R.id.navigation_editions).title.toString())
        // The location picks the edition once: a later fix elsewhere changes nothing.
        CountryGeocoder.country = "United States"
        home.resolveLocationEdition()
        assertEquals("uk", editions.getString("selected_editionId", null))
    }

    @Test
    fun aRefusalGivesInternationalAndIsStored() {
        seenIntroduction()
        locatedIn("United Kingdom")
        val home = MenuHost.home()
        answer(home, false)
        MenuHost.idleFor(100)
        // A refusal stores the international edition as "default" and 5, even though the fix is in
        // the United Kingdom.
        assertEquals("default", editions.getString("selected_editionId", null))
        assertEquals(5, editions.getInt("selected_edition", -1))
        // The answer is stored: a later read of the preference gives the refusal.
        TestServer.waitFor { !kotlinx.coroutines.runBlocking { home.homeViewModel.preferencesDataStore.isLocationAllowed() } }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the splash plays to its end
    fun aLocatedEditionOtherThanTheStoredOneIsOfferedAndTaken() {
        seenIntroduction()
        // The stored edition is UK and the permission is granted in advance, so no request is
        // made. The fix in the United Arab Emirates then differs from the stored edition.
        editions.edit().putString("countryName", "UK").putString("selected_editionId", "uk").putInt("selected_edition", 3).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        locatedIn("United Arab Emirates")
        val home = MenuHost.home()
        start.Start.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true } // once the splash has ended
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(home.getString(R.string.LOCATION_TITLE), shadowOf(dialog).title)
        // The positive button accepts the offer, which stores "uae" and 0.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        MenuHost.idleFor(100)
        assertEquals("uae", editions.getString("selected_editionId", null))
        assertEquals(0, editions.getInt("selected_edition", -1))
    }
}
