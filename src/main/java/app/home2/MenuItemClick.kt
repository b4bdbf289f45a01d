package app.home2

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.CompoundButton
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.navigation.Navigator
import app.navigation.Navigator as ActivityHelper
import com.mobile.imi.data.responsemodels.TabSection

private const val TheNANG_PACKAGE_NAME = "com.newspaperdirect.thenationalandroid"

/**
 * A menu section's expand indicator: while it is checked the section's sub-section rows (the views
 * the flow references) show; unchecked they are gone. The section is children[index].
 */
class MenuItemClick(val menu: MenuFragment, val children: ArrayList<TabSection>, val index: Int, val flow: Flow, val layout: ConstraintLayout) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // A Flow passes its visibility on to the views it references.
        flow.visibility = if (isChecked) 0 else 8
    }
}

/**
 * The menu's footer links. mode picks the action: 0 opens newsletters, 1 launches the external app,
 * and any other value opens the "living-in-uae/" web page.
 */
class MenuLinkClickListener(val owner: MenuFragment, val mode: Int) {
    operator fun invoke() {
        when (mode) {
            0 -> owner.run {
                logValueSelected("NewslettersMenuLink", "", javaClass.simpleName)
                Navigator.openNewsletters(requireActivity(), null, null)
            }
            1 -> owner.run {
                logValueSelected("NewslettersMenuLink", "", javaClass.simpleName)
                try {
                    requireActivity().packageManager.apply {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed, so control goes to the store fallback before any launch is
                        // tried.
                        getPackageInfo(TheNANG_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
                        (getLaunchIntentForPackage(TheNANG_PACKAGE_NAME)
                            ?: throw PackageManager.NameNotFoundException()).addCategory(Intent.CATEGORY_LAUNCHER).let(requireContext()::startActivity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure above, including a missing launch intent, ends up here and opens
                    // the store listing instead.
                    owner.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.newspaperdirect.thenationalandroid")))
                }
            }
            else -> owner.run {
                logValueSelected("living-in-uae", "", javaClass.simpleName)
                ActivityHelper.openWebPage(requireContext(), "living-in-uae/")
            }
        }
    }
}
