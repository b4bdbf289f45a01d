/*
 * Shows the edition picker and keeps the highlighted button in step with the stored choice. On
 * setup it logs the screen view, creating and storing the Firebase Analytics instance if none
 * exists yet. It then routes all six buttons to onClick and highlights the button at the stored
 * index. A click from a subscribed reader moves the highlight and writes an edition id string and
 * the edition index to the "edition" preferences. When the host is HomeActivity, the click also
 * updates its country name, tab, title message and navigation label, and refreshes its fragments
 * two seconds later. selectedView is the state shared between setup and clicks.
 */
package app.home2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import analytics.AnalyticsTracker
import app.access.AccessState
import app.databinding.BottomNavBinding
import app.databinding.EditionsLayoutBinding
import params.ParamsBuilder
import app.prefs.BaseBindingFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.fentaria.tnn.ui.home.HomeActivity
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.ui.home.EditionsViewModel
import editions.Edition
import com.the.national.R

/**
 * Lets the user pick one of six editions. The choice is stored as the edition's index in the
 * "edition" preferences.
 */
class EditionsFragment : BaseBindingFragment<EditionsLayoutBinding, EditionsViewModel>(),
    View.OnClickListener {

    /**
     * The button that currently shows the selection drawable; onClick clears it before
     * highlighting the clicked one.
     */
    private var selectedView: View? = null

    override fun getLayoutId(): Int = R.layout.fragment_edition

    override fun createViewModel(): EditionsViewModel = EditionsViewModel()

    override fun setupObservers() {
        AnalyticsTracker.instance?.trackScreen("EditionsPage")

        val context = requireContext()
        // The Firebase instance is created only on the first visit, with collection enabled, and
        // is then reused through AnalyticsTracker.
        if (AnalyticsTracker.firebaseAnalytics == null) {
            val instance = FirebaseAnalytics.getInstance(context)
            AnalyticsTracker.firebaseAnalytics = instance
            instance?.setAnalyticsCollectionEnabled(true)
        }
        AnalyticsTracker.firebaseAnalytics?.logEvent(
            "screen_view",
            ParamsBuilder.build("screen_name", "Main_Navigation", "screen_class", "Editions")
        )

        getBinding().uaeEdition.setOnClickListener(this)
        getBinding().gulfEdition.setOnClickListener(this)
        getBinding().menEdition.setOnClickListener(this)
        getBinding().ukEdition.setOnClickListener(this)
        getBinding().usEdition.setOnClickListener(this)
        getBinding().inEdition.setOnClickListener(this)

        val sharedPreference =
            requireActivity().getSharedPreferences("edition", Context.MODE_PRIVATE)
        // With nothing stored, the Edition.INTERNATIONAL index picks the button.
        val editionSelected = sharedPreference.getInt("selected_edition", Edition.INTERNATIONAL.index)

        // The buttons in Edition index order. An index not among them selects the UAE button instead.
        val editionViews = listOf(binding.uaeEdition, binding.gulfEdition, binding.menEdition, binding.ukEdition, binding.usEdition, binding.inEdition)
        val editionView: View? = editionViews.getOrNull(editionSelected)
        selectedView = editionView

        selectedView?.setBackgroundResource(R.drawable.ic_edition_select)

        if (selectedView == null) {
            selectedView = getBinding().uaeEdition
            selectedView?.setBackgroundResource(R.drawable.ic_edition_select)
        }
    }

    override fun onClick(view: View?) {
        // Only a subscribed reader picks an edition: otherwise a click changes neither the
        // highlight nor the stored choice.
        if (!AccessState.isSubscribed) return

        // The old highlight becomes a plain color rather than a drawable. Clicking the already
        // selected button clears it and then reselects it, so it stays highlighted.
        selectedView?.setBackgroundColor(resources.getColor(R.color.edition_deselect, null))

        view?.setBackgroundResource(R.drawable.ic_edition_select)
        selectedView = view
        val sharedPrefs =
            requireActivity().getSharedPreferences("edition", Context.MODE_PRIVATE)

        // editionValue is the label passed to findEditionByCountry and shown in the title. A view
        // id not matched below keeps the international resource string for both the label and the
        // stored id.
        var editionValue = getString(R.string.txt_internation_value)
        val editionIdValue = when (view?.id) {
            R.id.uaeEdition -> {
                editionValue = "UAE"
                logValueSelected("Edition", "UAE", EditionsFragment::class.java.simpleName)
                getString(R.string.txt_uae_edition_value)
            }

            R.id.gulfEdition -> {
                editionValue = "Gulf"
                logValueSelected("Edition", "Gulf", EditionsFragment::class.java.simpleName)
                getString(R.string.txt_gulf_edition_value)
            }

            R.id.menEdition -> {
                editionValue = "MENA"
                logValueSelected(
                    "Edition",
                    "Middle East North Africa",
                    EditionsFragment::class.java.simpleName
                )
                getString(R.string.txt_middle_east_value)
            }

            R.id.ukEdition -> {
                editionValue = "UK"
                logValueSelected("Edition", "United Kingdom", EditionsFragment::class.java.simpleName)
                getString(R.string.txt_united_king_value)
            }

            R.id.usEdition -> {
                editionValue = "US"
                logValueSelected("Edition", "United States", EditionsFragment::class.java.simpleName)
                getString(R.string.txt_united_stat_value)
            }

            R.id.inEdition -> {
                editionValue = "International"
                logValueSelected(
                    "Edition",
                    "International",
                    EditionsFragment::class.java.simpleName
                )
                getString(R.string.txt_internation_value)
            }

            else -> getString(R.string.txt_internation_value)
        }
        // Two keys are written: the id string from resources and the int index found by mapping
        // the label through findEditionByCountry. setupObservers reads that index as a position in
        // the button list, so the mapping must follow the button order. For example, "UK" has to
        // map to index 3. apply() writes in the background.
        sharedPrefs.edit().putString("selected_editionId", editionIdValue)
            .putInt("selected_edition", HomeActivity.findEditionByCountry(editionValue).index).apply()
        // With another host activity, only the highlight and the preferences change.
        if (activity is HomeActivity) {
            val mainActivity = activity as HomeActivity
            mainActivity.saveCountryName(HomeActivity.findEditionByCountry(editionValue).toString())
            // Switches to the first tab and shows the selected-edition message in the title view.
            mainActivity.selectTab(0, false)
            (mainActivity.binding as BottomNavBinding).titleView.visibility = View.VISIBLE
            (mainActivity.binding as BottomNavBinding).titleView.text =
                mainActivity.getString(R.string.message_selected_edition, editionValue)

            // The fragment refresh is posted two seconds later on the main thread, so it follows
            // the title message rather than running at once.
            Handler(Looper.getMainLooper()).postDelayed({
                mainActivity.updateFragments()
            }, 2000)

            (mainActivity.binding as BottomNavBinding).bottomNavigation.menu.findItem(R.id.navigation_editions).title = mainActivity.getEditionLabel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tracker session is ended when the fragment is destroyed.
        AnalyticsTracker.instance?.endSession()
    }

}
