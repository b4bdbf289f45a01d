package app.home2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.ui.home.MenuSectionsViewModel
import com.the.national.R
import b6.ParamsBuilder
import app.prefs.BaseBindingFragment
import app.databinding.LoadingBinding
import e8.PageTracker
import app.api.ApiEndpoint
import m2.AnalyticsTracker

class MenuFragment : BaseBindingFragment<LoadingBinding, MenuSectionsViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_memu_sections
    /**
     * Lazy, so the ViewModelProvider lookup waits until first use, when the fragment is attached.
     */
    val viewModel = lazy {
        ViewModelProvider(this)[MenuSectionsViewModel::class.java]
    }

    override fun createViewModel() = viewModel.value


    override fun setupObservers() {

        val context = requireContext()
        // Firebase instance is created once and shared
        if (AnalyticsTracker.firebaseAnalytics == null) {
            val instance = FirebaseAnalytics.getInstance(context)
            AnalyticsTracker.firebaseAnalytics = instance
            instance?.hbjhTREKHF()
        }
        AnalyticsTracker.firebaseAnalytics?.Bkjhu78MJH(
            ParamsBuilder.of("screen_name", "Main_Navigation", "screen_class", "Menu"),
            "screen_view"
        )

        PageTracker.instance.trackScreen("MenuPage")

        // The observer is tied to the activity's lifecycle, not this fragment's, so it keeps
        // receiving updates while the activity lives.
        viewModel.value.sectionsState.observe(requireActivity()) { res ->
            res?.let {
                if (!it.sectionsList.isNullOrEmpty())
                    for (i in it.sectionsList.indices) {
                        val section = it.sectionsList[i]
                        if (!section.subSections.isNullOrEmpty()) {
                            // defaultIndex is 0, so every subsection is visited. A null entry adds
                            // no item but still adds a divider.
                            var idx = defaultIndex
                            while (idx < section.subSections.size) {
                                section.subSections[idx]?.let {
                                    // Every subsection uses mode 2, which opens the same web page
                                    // whatever the title.
                                    addMenuItem(it.title, MenuItemClick(this, 2))
                                }
                                addDivider()
                                idx++
                            }


                        }


                    }

            }
        }

        // Falls back to "default" when no edition is stored. The later ?: also covers a stored
        // null.
        val editionId =
            requireContext().getSharedPreferences(
                "edition",
                Context.MODE_PRIVATE
            ).getString("selected_editionId", "default")
        val menuViewModel = viewModel.value
        // postValue works from any thread, so the response callback does not need to run on the
        // main thread.
        menuViewModel.request(
            menuViewModel.repository,
            ApiEndpoint.SECTIONSBYEDITION,
            hashMapOf("hierarchy" to (editionId ?: "default")),
            false
        ) { response -> menuViewModel.sectionsState.postValue(response) }

        binding.label.setOnClickListener(NavigationClickListener(this, 0))
    }

    fun addMenuItem(menuTitle: String, listener: MenuItemClick) {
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
            // Each tap runs the MenuItemClick for this item.
            it.setOnClickListener { listener() }
            binding.container.addView(it)
        }
    }

    fun addDivider() {
        View(requireContext()).let {
            it.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelOffset(R.dimen._1dp)
                )
            it.setBackgroundResource(R.drawable.ic_line)
            // The margins are set on the params object already attached to the view, so they still
            // apply.
            binding.container.addView(it)
            (it.layoutParams as LinearLayout.LayoutParams).let { divder ->
                divder.leftMargin = resources.getDimensionPixelOffset(R.dimen._30dp)
                divder.rightMargin = resources.getDimensionPixelOffset(R.dimen._30dp)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the trackScreen call in setupObservers.
        PageTracker.instance.endSession()
    }

    companion object {
        const val defaultIndex = 0
    }
}
