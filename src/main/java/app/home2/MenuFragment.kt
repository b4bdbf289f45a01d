/*
 * Builds the navigation menu screen: during setup it logs the screen view, observes the view
 * model's sections response and requests the sections for the stored edition, and each response
 * that arrives is handed to ActionHandler. addMenuItem and addDivider append rows to
 * binding.progressBarLayout, so the order of their calls sets the order on screen. The Firebase
 * instance held in AnalyticsTracker is shared with TabSelectionListener, and whichever runs first
 * creates it. onDestroy ends the PageTracker session.
 */
package app.home2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.ui.home.MenuSectionsViewModel
import com.the.national.R
import params.ParamsBuilder
import app.prefs.BaseBindingFragment
import app.databinding.LoadingBinding
import analytics.AnalyticsTracker as PageTracker
import app.article.ActionHandler
import com.mobile.imi.data.responsemodels.HomeTabsResponse
import u3.TypeUtils
import app.api.ApiEndpoint
import analytics.AnalyticsTracker

class MenuFragment : BaseBindingFragment<LoadingBinding, MenuSectionsViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_memu_sections
    /**
     * Lazy, so the view model lookup waits until first use, when the fragment is attached.
     */
    val viewModelLazy = lazy {
        TypeUtils.createViewModel(this, MenuSectionsViewModel::class)
    }

    /**
     * Returns the same instance on every call, because viewModelLazy is created once per fragment.
     */
    override fun createViewModel() = viewModelLazy.value


    override fun setupObservers() {

        val context = requireContext()
        // Firebase instance is created once and shared
        if (AnalyticsTracker.firebaseAnalytics == null) {
            val instance = FirebaseAnalytics.getInstance(context)
            AnalyticsTracker.firebaseAnalytics = instance
            instance?.setAnalyticsCollectionEnabled(true)
        }
        // The screen_view event is logged on every setupObservers call, with the fixed screen_name
        // Main_Navigation and screen_class Menu.
        AnalyticsTracker.firebaseAnalytics?.logEvent(
            "screen_view",
            ParamsBuilder.of("screen_name", "Main_Navigation", "screen_class", "Menu")
        )

        PageTracker.instance.trackScreen("MenuPage")

        // The observer is tied to the fragment view's lifecycle, so it stops receiving updates
        // when the view is destroyed.
        // The sections response builds the rows: ActionHandler kind 4 adds the sections, their
        // sub-sections and the footer links.
        (viewModelLazy.value.sectionsState.value as LiveData<HomeTabsResponse?>).observe(viewLifecycleOwner) { res ->
            res?.let {
                ActionHandler(this, 4).invoke(it)
            }
        }

        // The edition comes from the "edition" preferences file. When no selected_editionId is
        // stored, the request uses "default", and the elvis operator in the request map keeps that
        // fallback for a null result as well.
        val editionId =
            requireContext().getSharedPreferences(
                "edition",
                Context.MODE_PRIVATE
            ).getString("selected_editionId", "default")
        val menuViewModel = viewModelLazy.value
        // The callback posts the response to sectionsState only when ok is exactly Boolean true,
        // so any other value, including null, drops the response. postValue lets the callback run
        // off the main thread, and the observer above then builds the rows.
        menuViewModel.launchRequest(
            menuViewModel.repository,
            ApiEndpoint.SECTIONSBYEDITION,
            hashMapOf("hierarchy" to (editionId ?: "default")),
            false
        ) { response: Any?, ok: Any? -> if (ok == true) menuViewModel.sectionsState.postValue(response) }

        binding.tvProgress.setOnClickListener(NavigationClickListener(this, 0))
    }

    /**
     * Appends one full-width text row at the end of progressBarLayout, padded by _30dp on the left
     * and right and _12dp on the top and bottom. The row's place in the menu follows the order of
     * these calls.
     */
    fun addMenuItem(menuTitle: String, listener: MenuLinkClickListener) {
        AppCompatTextView(requireContext()).let {
            it.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            it.setTextAppearance(R.style.text_settings)
            it.setPadding(
                resources.getDimensionPixelOffset(R.dimen._30dp),
                resources.getDimensionPixelOffset(R.dimen._12dp),
                resources.getDimensionPixelOffset(R.dimen._30dp),
                resources.getDimensionPixelOffset(R.dimen._12dp)
            )
            it.text = menuTitle
            // Each tap runs the MenuLinkClickListener for this item.
            it.setOnClickListener { listener() }
            binding.progressBarLayout.addView(it)
        }
    }

    /**
     * Appends a full-width line, _1dp high, drawn with the ic_line drawable as a separator between
     * rows.
     */
    fun addDivider() {
        View(requireContext()).let {
            it.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelOffset(R.dimen._1dp)
                )
            it.setBackgroundResource(R.drawable.ic_line)
            binding.progressBarLayout.addView(it)
            (it.layoutParams as LinearLayout.LayoutParams).let { divder ->
                divder.leftMargin = resources.getDimensionPixelOffset(R.dimen._30dp)
                divder.rightMargin = resources.getDimensionPixelOffset(R.dimen._30dp)
            }
        }
    }

    /**
     * Ends the PageTracker session when the fragment itself is destroyed, not just when its view
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PageTracker.instance.endSession()
    }

    companion object {
        const val defaultIndex = 0
    }
}
