/*
 * Runs when the home screen's animation finishes and decides what the user sees next. If the view
 * model reports the introduction as unseen, it launches the introduction. Otherwise it swaps the
 * content layout for the bottom navigation, sends a fixed OneSignal tag and checks the app
 * version. An outdated version shows the force-update dialog. A current one, while the activity is
 * active and coarse location is granted, observes preferences in the view model scope through a
 * LocationCallback.
 */
package app.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.BottomNavBinding
import app.prefs.ObserveAPrefs
import com.fentaria.tnn.ui.home.HomeActivity
import com.mobile.imi.ui.home.HomeViewModel
import com.onesignal.OneSignal
import kotlinx.coroutines.launch

class AnimationEndCallback(private val activity: HomeActivity) :
    Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
        if (!activity.homeViewModel.hasSeenIntroduction(activity)) {
            (HomeActivity.Companion.launchIntroduction(activity))
        } else {
            (activity.binding as BottomNavBinding).contentLayout.visibility = View.GONE
            (activity.binding as BottomNavBinding).bottomNavigation.visibility =
                View.VISIBLE

            OneSignal.sendTag("current_app_code", 80)
            // A true result leads to the force-update dialog, so the location flow below runs only
            // when this returns false.
            if (!activity.homeViewModel.checkAppVersion()) {
                if (activity.isActive) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Kind 1 takes a country name string and offers the matching edition in a
                        // dialog when it differs from the saved country.
                        val locationCallback = LocationCallback(activity, 1)
                        (activity.viewModel as HomeViewModel).apply {
                            viewModelScope.launch {
                                ObserveAPrefs(preferencesDataStore, locationCallback)
                            }
                        }

                    }

                }
            } else
                (activity).showForceUpdateDialog()
        }
    }
}
