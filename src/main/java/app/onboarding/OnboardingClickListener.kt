package app.onboarding

import android.view.View
import app.navigation.Navigator
import com.fentaria.tnn.ui.introduction.IntroductionActivity

/** The introduction's skip (mode 0) and done (mode 1) texts: both leave it for home. */
class OnboardingClickListener(private val activity: IntroductionActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.logValueSelected(if (mode == 0) "Onboarding_skip" else "Onboarding_done", if (mode == 0) "Skip" else "Done", IntroductionActivity::class.java.simpleName)
        Navigator.openHome(0, activity)
        activity.finish()
    }
}
