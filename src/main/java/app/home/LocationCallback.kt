/*
 * Gathers the home screen's location and connectivity callbacks into one single-argument function,
 * with the behaviour picked by kind. Kinds 0 and 2 treat the argument as an integer result. Kind 1
 * treats it as a detected country name, kind 3 as the connectivity flag for the no-internet
 * layout, and any other kind as a geocoded Address whose country selects and stores an edition.
 * The activity's isActive flag is shared with other code: kind 1 needs it set to show its dialog
 * and clears it when it does.
 */
package app.home

import android.app.AlertDialog
import android.location.Address
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.BottomNavBinding
import editions.Edition
import app.prefs.WriteAliasStringPref
import app.prefs.BaseBindingActivity.Companion.showLayoutWithClick
import com.fentaria.tnn.ui.home.HomeActivity
import com.mobile.imi.ui.home.HomeViewModel
import com.the.national.R
import kotlinx.coroutines.launch

class LocationCallback(private val activity: HomeActivity, private val kind: Int) :
    (Any?) -> Unit {
    /**
     * For kind 0, a value of -1 falls back to the international edition and anything else asks for
     * coarse location with request code 1. Every other kind, including 2, stores in
     * introStatusFlagB whether the value was not -1.
     */
    fun onPermissionResult(it: Int) {
        when (kind) {
            0 -> if (it == -1) {
                activity.applyDefaultEdition(Edition.INTERNATIONAL)
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.ACCESS_COARSE_LOCATION"),
                    1
                )
            }
            else -> {
                ((activity.viewModel as HomeViewModel).introStatusFlagB as MutableLiveData<Boolean>).value =
                    it != -1
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onPermissionResult((p1 as Number).toInt())
            1 -> {
                val countryName = p1 as String
                // An empty name is ignored. A name equal to the saved country, or an inactive
                // activity, also shows nothing.
                if (countryName.isNotEmpty()) {
                    if (countryName != activity.getEditionPrefs().getString(
                            activity.countryNameKey, ""
                        ).toString() && activity.isActive
                    ) {
                        val edition = HomeActivity.findEditionByCountry(countryName)
                        val dialog = AlertDialog.Builder(activity)
                        dialog.setTitle(activity.getString(R.string.LOCATION_TITLE))
                        dialog.setMessage(activity.getString(R.string.LOCATION_MSG))

                        dialog.setCancelable(false)
                        // Only the positive button acts, handing the matched edition to
                        // EditionClickListener. No just dismisses, and the dialog can't be
                        // cancelled any other way.
                        dialog.setPositiveButton("Yes", EditionClickListener(activity, edition))
                        dialog.setNegativeButton("No", null)
                        // Clearing isActive before showing stops later country deliveries from
                        // opening a second dialog while this one is up.
                        activity.isActive = false
                        dialog.show()
                    }
                }
            }
            2 -> onPermissionResult((p1 as Number).toInt())
            3 -> {
                val p11 = p1 as Boolean
                activity.apply {
                    val btRetry =
                        (binding as BottomNavBinding).noInternetInclude.btRetry as AppCompatButton
                    val clNoInternet =
                        (binding as BottomNavBinding).noInternetInclude.clNoInternet as ConstraintLayout

                    // The retry button's current visibility picks the RetryClickFunction kind and
                    // the visibility passed on: a GONE button passes GONE, otherwise the
                    // no-internet layout's own visibility is passed. Both kinds restore the
                    // selected tab.
                    if (btRetry.visibility == View.GONE)
                        showLayoutWithClick(p11, clNoInternet, btRetry, RetryClickFunction(this, 0), View.GONE)
                    else
                        showLayoutWithClick(p11, clNoInternet, btRetry, RetryClickFunction(this, 1), clNoInternet.visibility)
                }
            }
            else -> {
                val paddress = p1 as Address
                (activity.viewModel as HomeViewModel).apply {
                    // The edition is looked up from the same country name twice: once to write its
                    // string form to preferences inside the view model scope, and once to apply it
                    // straight away without waiting for that write.
                    val edition = HomeActivity.findEditionByCountry(paddress.countryName)
                    viewModelScope.launch {
                        WriteAliasStringPref(preferencesDataStore, edition.toString())
                    }
                    activity.applyDefaultEdition(
                        HomeActivity.findEditionByCountry(
                            paddress.countryName
                        )
                    )
                }
            }
        }
    }
}
