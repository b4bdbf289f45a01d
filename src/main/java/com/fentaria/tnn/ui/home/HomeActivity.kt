/*
 * Runs the app's main screen: a bottom navigation bar that swaps one tab fragment at a time into a
 * single container, plus picking a news edition from the device's location. initViews starts the
 * force-update request, shows the splash GIF or the navigation, creates the location client, opens
 * the first tab and reads the stored location preference. onResume then resolves the edition or
 * handles the location preference, syncs user data, may show the force-update dialog and shows the
 * no-internet layout. Edition state lives in the private "edition" preferences file, where
 * applyDefaultEdition writes only while no country is stored and getEditionLabel reads it back for
 * the editions tab title.
 */
package com.fentaria.tnn.ui.home

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.api.ApiEndpoint
import app.prefs.BaseBindingActivity
import app.prefs.BaseBindingFragment
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.fentaria.tnn.ui.introduction.IntroductionActivity
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.ui.home.HomeViewModel
import com.mobile.imi.utilities.Utils.CommonUtils
import com.onesignal.OneSignal
import com.the.national.R
import network.NetworkState as ParcelWriter
import app.databinding.BottomNavBinding
import editions.Edition
import app.home2.EditionsFragment
import app.home2.HomeFragment
import app.home2.MenuFragment
import app.home2.NewsTabsFragment
import app.home2.SearchFragment
import app.home.HomeInitializer
import app.home.HomeViewUpdater
import app.home.LocationCallback
import app.home.NavigationItemListener
import u3.TypeUtils
import kotlinx.coroutines.launch
import state.AppState
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class HomeActivity : BaseBindingActivity<BottomNavBinding, HomeViewModel>() {
    /**
     * Name of the SharedPreferences file that holds every edition value written and read by this
     * activity.
     */
    private val editionPrefsName = "edition"
    /**
     * Integer key for the edition index written by saveEditionIndex.
     */
    private val keySelectedEdition = "selected_edition"
    /**
     * String key for the edition id; getEditionLabel compares its value against the edition string
     * resources.
     */
    private val keySelectedEditionId = "selected_editionId"
    /**
     * Key for the stored country name; while it is empty, applyDefaultEdition may still write an
     * edition.
     */
    val countryNameKey = "countryName"
    /**
     * Created on first access through TypeUtils; the viewModel override hands the base class this
     * same instance.
     */
    val homeViewModel: HomeViewModel by lazy {
        TypeUtils.createViewModel(this, HomeViewModel::class)
    }
    override val viewModel: BaseViewModel
        get() = homeViewModel
    override fun getLayoutResource(): Int = R.layout.activity_home
    /**
     * Set to false only in onDestroy.
     */
    var isActive = true
    /**
     * Set to true just before the force-update dialog is shown; onResume checks it so the dialog
     * is not stacked again on later resumes.
     */
    var forceUpdateDialog_: Boolean = false
    /**
     * Guards the liveData observer in onResume so only one observer is registered, however many
     * times the activity resumes.
     */
    private var editionTitleObserved = false
    /**
     * Assigned in initViews; if resolveLocationEdition reads it earlier, the access throws, the
     * outer catch handles it and the international fallback runs.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient


    companion object {
        /**
         * Index of the home tab, matching navigation_home in menuIdToIndex.
         */
        const val DEFAULT_INDEX = 0
        @JvmField var initMarker = 0

        @JvmStatic
        fun launchIntroduction(homeActivity: HomeActivity) {
            val homeViewModel = homeActivity.homeViewModel
            val sharedPreferences = homeActivity.getSharedPreferences("introduction", 0)
            sharedPreferences.edit().putBoolean(homeViewModel.introStatusKey, true)
                .apply()
            homeActivity.startActivity(
                Intent(
                    homeActivity,
                    IntroductionActivity::class.java
                )
            )
            Handler(Looper.getMainLooper()).postDelayed({
                homeActivity.selectTab(0, true)
            }, 500L)
        }

        @JvmStatic
        fun restoreSelectedTab(activity: HomeActivity) {
            val menuId = activity.mBinding.bottomNavigation.selectedItemId
            val index = menuIdToIndex(menuId)
            activity.selectTab(index, false)
        }


        @JvmStatic
        fun findEditionByCountry(countryName: String?): Edition {
            return listOf(Edition.US, Edition.UK, Edition.UAE, Edition.GULF, Edition.MENA)
                .firstOrNull { it.countries?.contains(countryName) == true }
                ?: Edition.INTERNATIONAL
        }

        @JvmStatic
        fun menuIdToIndex(menuId: Int): Int {
            return when (menuId) {
                R.id.navigation_home -> 0
                R.id.navigation_my_news -> 1
                R.id.navigation_editions -> 2
                R.id.navigation_search -> 3
                else -> 4
            }
        }

    }

    /**
     * Needs a Wi-Fi or cellular transport and an enabled location provider, then turns the last
     * known location into a country through Geocoder. Each failure path calls
     * applyDefaultEdition(INTERNATIONAL). That call writes only while no country is stored, so a
     * failed lookup never replaces an edition already saved.
     */
    fun resolveLocationEdition() {
        val isNetworkOn = try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (cm != null) {
                // With no active network the capabilities are null and the check is false; a
                // network with only other transports, such as Ethernet, also counts as off.
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

        // Location providers are only checked once a network is available.
        val isGpsOn = isNetworkOn && try {
            val lm = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            // Either the GPS or the network provider is enough; a missing LocationManager counts
            // as disabled.
            val gpsEnabled = lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
            val networkEnabled =
                lm?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
            gpsEnabled || networkEnabled
        } catch (e: Exception) {
            false
        }

        if (!isNetworkOn || !isGpsOn) {
            applyDefaultEdition(Edition.INTERNATIONAL)
            return
        }

        // Stores the located edition (which the "change edition?" dialog reads) and applies it while none is stored.
        val onCountryResolved: (Address) -> Unit = LocationCallback(this, 4)
        val fallback: () -> Unit = { applyDefaultEdition(Edition.INTERNATIONAL) }
        // Without a Geocoder backend no country can be resolved, so the default applies at once.
        if (!Geocoder.isPresent()) {
            fallback()
            return
        }

        try {
            // lastLocation returns a cached fix only and can succeed with null when the device has
            // none; that case falls back below.
            val task: Task<Location> = fusedLocationClient.lastLocation
            task
                .addOnSuccessListener { loc: Location? ->
                    if (loc == null) {
                        fallback(); return@addOnSuccessListener
                    }
                    try {
                        // Asks for at most one address, so only the nearest match is used.
                        val addresses = Geocoder(this, Locale.getDefault())
                            .getFromLocation(loc.latitude, loc.longitude, 1)
                        val countryName = addresses?.firstOrNull()?.countryName
                        if (countryName.isNullOrEmpty()) {
                            fallback()
                        } else {
                            // addresses cannot be null here, because a non-empty countryName was
                            // read from its first element.
                            onCountryResolved(addresses!!.first())
                        }
                    } catch (e: Exception) {
                        // Covers geocoder failures such as I/O errors, which would otherwise
                        // escape the success listener.
                        fallback()
                    }
                }.addOnFailureListener { fallback() }
                .addOnCanceledListener { fallback() }
        } catch (e: Exception) {
            fallback()
        }
    }

    /**
     * Non-cancelable dialog whose only way out is the OK button, which dismisses it and finishes
     * the activity.
     */
    fun showForceUpdateDialog() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_force_update, null)
        val buttonOk = dialogView.findViewById<Button>(R.id.buttonOk)
        val dialog: Dialog =
            AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create()
        buttonOk.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        forceUpdateDialog_ = true
        dialog.show()
    }


    /**
     * Maps the stored edition id to a fixed label by comparing it with each edition's string
     * resource value. For example, an id equal to txt_united_king_value gives "UK Edition"; an
     * unset or unknown id gives "Intl. Edition".
     */
    fun getEditionLabel(): String {
        val prefs = getEditionPrefs()
        // The "" default keeps the value non-null before the comparisons.
        val sel = prefs.getString(keySelectedEditionId, "").toString()
        return when {
            sel == getString(R.string.txt_uae_edition_value) -> "UAE Edition"
            sel == getString(R.string.txt_gulf_edition_value) -> "Gulf Edition"
            sel == getString(R.string.txt_middle_east_value) -> "MENA Edition"
            sel == getString(R.string.txt_united_king_value) -> "UK Edition"
            sel == getString(R.string.txt_united_stat_value) -> "US Edition"
            sel == getString(R.string.txt_internation_value) -> "Intl. Edition"
            else -> "Intl. Edition"
        }
    }

    override fun initViews() {
        val homeModel = mViewModel as HomeViewModel
        val params = HashMap<String, String>()
        params["section"] = ""
        // The force-update response goes to onForceUpdateResponse; the empty "section" parameter
        // is sent as is.
        homeModel.launchRequest(homeModel.homeLiveRepository, ApiEndpoint.FORCEUPATEAPI, params, false) { data: Any?, _: Any? ->
            homeModel.onForceUpdateResponse(data)
        }
        OneSignal.h = HomeViewUpdater(this, 1)
        // Without a "from" extra the splash GIF plays with HomeInitializer as its listener; with
        // one, the splash area is hidden and the navigation shown at once. onResume's force-update
        // check waits until contentLayout is gone.
        if (intent.getStringExtra("from") == null) {
            Glide.with(this)
                .asGif()
                .load(R.raw.splash_3sec)
                .listener(HomeInitializer(this))
                .into(mBinding.imageView)
        } else {
            mBinding.contentLayout.visibility = View.GONE
            mBinding.bottomNavigation.visibility = View.VISIBLE
        }

        // Must be set before any path reaches resolveLocationEdition.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Opens the tab from the "selectedIndex" extra (home by default) as a non-user action, so
        // home is built fresh.
        selectTab(
            intent.getIntExtra(
                "selectedIndex",
                DEFAULT_INDEX
            ), false
        )
        val listener = NavigationItemListener(this)
        mBinding.bottomNavigation.setOnItemSelectedListener(listener)
        // Sets the editions tab title from whatever edition is already stored.
        mBinding.bottomNavigation.menu
            .findItem(R.id.navigation_editions)
            .setTitle(getEditionLabel())
        val settingsModel = mViewModel as HomeViewModel
        val preferencesDataStore = settingsModel.preferencesDataStore
        // Refreshes push settings in the view model's scope with an empty completion callback.
        settingsModel.viewModelScope.launch {
            preferencesDataStore.refreshPushSettings {}
        }
        // When the stored preference says location is not allowed, the international edition
        // applies, but only if no country is stored yet.
        val onLocationPreference: (Boolean) -> Unit = {
            if (!it) {
                applyDefaultEdition(Edition.INTERNATIONAL)
            }
        }
        val locationModel = mViewModel as HomeViewModel
        val preferencesDataStore1 = (mViewModel as HomeViewModel).preferencesDataStore
        locationModel.viewModelScope.launch {
            onLocationPreference(preferencesDataStore1.isLocationAllowed())
        }

    }

    override fun onDestroy() {
        isActive = false
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onDestroy()
    }

    /**
     * Removes any fragment tagged "AudioFragment" when the activity pauses; onResume calls
     * showAudioPlayer again while AppState.isAudioPlaying is set.
     */
    override fun onPause() {
        super.onPause()
        val fragmentByTag = supportFragmentManager.findFragmentByTag("AudioFragment")
        if (fragmentByTag != null) {
            supportFragmentManager.beginTransaction()
                .remove(fragmentByTag)
                .commitAllowingStateLoss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled here.
        if (requestCode == 1) {
            // An empty result array, such as from an interrupted request, is passed on as a
            // denial.
            LocationCallback(this, 2)(grantResults.firstOrNull() ?: PackageManager.PERMISSION_DENIED)
            // A grant stores the allowed flag and resolves the edition from location; a denial
            // stores the refusal and applies the international default.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (granted) {
                logValueSelected("Allow_location", "Allow location", "HomeActivity")
                val homeModel = mViewModel as HomeViewModel
                val preferencesDataStore = (mViewModel as HomeViewModel).preferencesDataStore
                homeModel.viewModelScope.launch { preferencesDataStore.setLocationAllowed(true) }
                resolveLocationEdition()
            } else {
                logValueSelected("Deny_location", "Deny_location", "HomeActivity")
                val homeModel = mViewModel as HomeViewModel
                val preferencesDataStore = (mViewModel as HomeViewModel).preferencesDataStore
                homeModel.viewModelScope.launch { preferencesDataStore.setLocationAllowed(false) }
                applyDefaultEdition(Edition.INTERNATIONAL)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Location, user sync and the force-update check all wait until the introduction has been
        // seen.
        if (homeViewModel.hasSeenIntroduction(this)) {

            // With coarse location granted, the edition is resolved directly. Otherwise it is asked
            // for, unless the stored preference holds a refusal (-1: the international edition).
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                resolveLocationEdition()
            } else {
                val homeModel = mViewModel as HomeViewModel
                val onLocationPreference: (Boolean) -> Unit = { LocationCallback(this, 0)(if (it) 0 else -1) }
                val preferencesDataStore = (mViewModel as HomeViewModel).preferencesDataStore
                homeModel.viewModelScope.launch {
                    onLocationPreference(preferencesDataStore.isLocationAllowed())
                }
            }

            val userModel = homeViewModel
            userModel.viewModelScope.launch {
                // User data is synced again on every resume once the introduction has been seen.
                userModel.syncUserData(this@HomeActivity)
            }

            // Shows the dialog only after the splash area is gone, only once per activity, and
            // only when checkAppVersion reports an update is needed.
            if (mBinding.contentLayout.visibility == View.GONE && !forceUpdateDialog_ && homeViewModel.checkAppVersion()) {
                showForceUpdateDialog()
            }
        }

        if (AppState.isAudioPlaying) {
            showAudioPlayer("", ArrayList(), false)
        }

        if (!editionTitleObserved) {
            editionTitleObserved = true
            // Rewrites the editions tab title whenever liveData emits, so an edition change
            // elsewhere shows up in the navigation.
            liveData.observe(this) {
                mBinding.bottomNavigation.menu
                    .findItem(R.id.navigation_editions)
                    .setTitle(getEditionLabel())
            }
        }
        // Passes the connection state, the no-internet layout, its retry button, a retry action
        // that reselects the current tab, and View.GONE to showLayoutWithClick.
        val editionsActivityMustReopen = ParcelWriter.isConnected
        val layoutNoInternetMain =
            mBinding.noInternetInclude.clNoInternet
        val buttonRetry =
            mBinding.noInternetInclude.btRetry
        val layoutNoInternet = layoutNoInternetMain as ConstraintLayout
        val buttonRetryInSingInLayout = buttonRetry as AppCompatButton
        showLayoutWithClick(
            editionsActivityMustReopen,
            layoutNoInternet,
            buttonRetryInSingInLayout,
            { restoreSelectedTab(this) },
            View.GONE
        )
    }

    /**
     * Starts as a HomeFragment that was never added, so the first selectTab call takes the hide
     * branch for it.
     */
    var currentFragment: BaseBindingFragment<*, *> = HomeFragment()

    /**
     * index must be a valid menu position from 0 to 4; getItem throws for anything else. The retry
     * button is made visible here and hidden again only for home.
     */
    fun selectTab(index: Int, triggeredByUser: Boolean) {
        // The menu tab needs a connection.
        if (!ParcelWriter.isConnected && index == 4) return
        mBinding.bottomNavigation.menu.getItem(index).isChecked = true
        (mBinding.noInternetInclude.btRetry as AppCompatButton).visibility = View.VISIBLE

        CommonUtils.setStatusBarColor(this, getColor(R.color.colorPrimary))
        // Home is hidden instead of removed so its tagged instance can be shown again later; every
        // other tab fragment is removed and later recreated.
        if (currentFragment !is HomeFragment) {
            supportFragmentManager.beginTransaction()
                .remove(currentFragment)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .hide(currentFragment)
                .commitAllowingStateLoss()
        }

        val fragment: BaseBindingFragment<*, *> = when (index) {
            0 -> {
                (mBinding.noInternetInclude.btRetry as AppCompatButton).visibility = View.GONE
                var homeFragment = HomeFragment()
                // Coming back from another tab by user action reuses the hidden "storyFragment" if
                // the manager still has it; otherwise a new one replaces the container.
                if (currentFragment !is HomeFragment && triggeredByUser) {
                    val fragmentByTag = supportFragmentManager.findFragmentByTag("storyFragment")
                    if (fragmentByTag != null) {
                        homeFragment = fragmentByTag as HomeFragment
                        supportFragmentManager.beginTransaction()
                            .show(homeFragment)
                            .commitAllowingStateLoss()
                    } else {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainerView, homeFragment, "storyFragment")
                            .commitAllowingStateLoss()
                    }
                } else {
                    // Home selected again: rebuild the story page from scratch.
                    logValueSelected(
                        "Home_click_twice",
                        "Home click twice",
                        "HomeActivity"
                    )
                    // This branch also runs whenever triggeredByUser is false, for example from
                    // initViews, applyDefaultEdition or restoreSelectedTab. Those calls therefore
                    // log the same event and always get a new HomeFragment. The ! assumes
                    // AnalyticsTracker.instance has been set.
                    AnalyticsTracker.instance!!.trackScreen("Home Page")
                    supportFragmentManager.beginTransaction()
                        .remove(currentFragment)
                        .commitAllowingStateLoss()
                    val fragmentByTag = supportFragmentManager.findFragmentByTag("storyFragment")
                    if (fragmentByTag != null) {
                        supportFragmentManager.beginTransaction()
                            .remove(fragmentByTag)
                            .commitAllowingStateLoss()
                    }
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainerView, homeFragment, "storyFragment")
                        .commitAllowingStateLoss()
                }
                homeFragment
            }
            // Non-home tabs always get a new fragment added on top; the previous non-home one was
            // already removed above, so at most one of them is attached at a time.
            1 -> {
                val newsTabsFragment = NewsTabsFragment()
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainerView, newsTabsFragment, "myNewsFragment")
                    .commitAllowingStateLoss()
                newsTabsFragment
            }
            2 -> {
                val editionsFragment = EditionsFragment()
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainerView, editionsFragment, "editionsFragment")
                    .commitAllowingStateLoss()
                editionsFragment
            }
            3 -> {
                val searchFragment = SearchFragment()
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainerView, searchFragment, "searchFragment")
                    .commitAllowingStateLoss()
                searchFragment
            }
            else -> {
                // Overrides the primary status bar color set earlier in this method.
                CommonUtils.setStatusBarColor(this, getColor(R.color.white))
                val menuFragment = MenuFragment()
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainerView, menuFragment, "menuSectionsFragment")
                    .commitAllowingStateLoss()
                menuFragment
            }
        }
        // The next selectTab call removes or hides this fragment.
        currentFragment = fragment
    }

    /** After an edition change: hides the banner and reloads home for the stored edition. */
    fun updateFragments() {
        HomeViewUpdater(this, 0).run()
        // The story page is rebuilt only when home is the current tab; other tabs are left as they
        // are.
        if (currentFragment is HomeFragment) selectTab(DEFAULT_INDEX, false)
    }

    /**
     * Every edition read and write in this class goes through this one private file.
     */
    fun getEditionPrefs(): SharedPreferences {
        return getSharedPreferences(editionPrefsName, Context.MODE_PRIVATE)
    }

    fun saveCountryName(countryName: String) {
        getEditionPrefs().edit()
            .putString(countryNameKey, countryName)
            .apply()
    }

    // Only applied while no country has been stored yet.
    fun applyDefaultEdition(edition: Edition) {
        // For example, on a first run with no location, INTERNATIONAL's name, its string resource
        // value and its index are stored and home is rebuilt. A later call with another edition
        // then does nothing, because a country is already stored.
        if (getEditionPrefs().getString(countryNameKey, "").toString().isEmpty()) {
            saveCountryName(edition.toString())
            // This stored value is what getEditionLabel matches, so the tab title updated just
            // below reflects it.
            saveSelectedEditionId(getString(edition.stringResId))
            saveEditionIndex(edition.index)
            selectTab(DEFAULT_INDEX, false)
            mBinding.bottomNavigation.menu
                .findItem(R.id.navigation_editions)
                .setTitle(getEditionLabel())
        }
    }

    fun saveSelectedEditionId(text: String) {
        // apply writes asynchronously, but later reads in this process already see the new value.
        getEditionPrefs().edit()
            .putString(keySelectedEditionId, text)
            .apply()
    }

    fun saveEditionIndex(index: Int) {
        getEditionPrefs().edit()
            .putInt(keySelectedEdition, index)
            .apply()
    }
}
