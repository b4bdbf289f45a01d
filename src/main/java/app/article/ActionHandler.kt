/*
 * Adapts many unrelated callbacks to one Function1 object: each instance holds a target object and
 * an integer kind, and invoke uses the kind to pick which branch runs and how target and the
 * argument are cast. Several kinds share a helper (applyFade, showNoInternet, bindHomeTabs,
 * handleUrlOrSort), and each helper switches on kind again to pick its target type. The helpers
 * read and change the target's views, view models and adapters, and some also change global state
 * in AppState and FollowedTopics. A kind paired with the wrong target or argument type fails with
 * a ClassCastException at the first cast.
 */
package app.article

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.settings.TextSizeChangeActivity
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.HomeTabsResponse
import com.mobile.imi.data.responsemodels.ParentDetails
import com.mobile.imi.data.responsemodels.Site
import com.mobile.imi.data.responsemodels.TabSection
import com.mobile.imi.data.responsemodels.TagNameBySlugResp
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import com.mobile.imi.utilities.Utils.BookMarkFilter
import com.mobile.imi.utilities.Utils.CommonUtils
import com.the.national.R
import app.databinding.ArticleDetailsBinding
import app.databinding.LoadingBinding
import app.databinding.RefreshableListBinding
import app.databinding.MainTabsBinding
import app.databinding.ViewPagerBinding
import app.databinding.BaseItemBinding2
import app.databinding.FontSizeSettingsBindingBase
import app.databinding.EvneBexBinding
import app.home2.HomeFragment
import app.home2.MenuFragment
import app.home2.SectionClickListener
import app.home2.NavigationClickListener
import app.home2.MenuItemClick
import app.home2.MenuLinkClickListener
import app.home2.TabSelectionListener
import app.home2.PredicateAdapter
import app.home2.StoriesListFragment
import app.tabs.TabPagerAdapter
import app.bookmark.ui.SavedFragment
import app.sort.SortCommand
import app.ui.actions.ActionClickListener
import app.evnebex.RetryClickReference
import app.prefs.BaseBindingActivity
import app.ui.SettingsFragment
import app.callbacks.DiModuleLambda
import bookmarks.FollowedTopics
import state.AppState
import app.navigation.Navigator
import app.article.listeners.ArticleTextView as LinkView
import app.startup.ContextSelector
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger as LogcatLogger
import org.koin.core.KoinApplication as DiApplication
import org.koin.core.logger.Level
import app.modules.CoreModule
import app.modules.DataModule
import app.modules.NetworkModule
import app.modules.RepositoryModule
import app.modules.ViewModelModule
import app.modules.UtilsModule
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse

/**
 * The target type must match the kind: for example kind 9 needs a TextSizeChangeActivity and kind
 * 10 a TagLandingActivity. Kinds missing from the when in invoke fall to the substring branch.
 */
class ActionHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Most kinds run their work for its effect and return Unit. Kinds 16 and 17 and the fallback
     * branch return a String, and kind 14 always throws. Kinds 0, 3 and 7 share handleUrlOrSort,
     * kinds 1, 8 and 11 share applyFade, kinds 2 and 12 share showNoInternet, and kinds 4 and 6
     * share bindHomeTabs.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                handleUrlOrSort(p1 as String)
                return unit
            }
            1 -> {
                applyFade(p1 as Boolean)
                return unit
            }
            2 -> {
                showNoInternet(p1 as Boolean)
                return unit
            }
            3 -> {
                handleUrlOrSort(p1 as String)
                return unit
            }
            4 -> {
                bindHomeTabs(p1 as HomeTabsResponse)
                return unit
            }
            5 -> {
                val list = p1 as ArrayList<*>
                val fragment = target as StoriesListFragment
                fragment.isRequested = false
                fragment.lastResumeTime = System.currentTimeMillis()
                (fragment.getBinding() as RefreshableListBinding).progressBar.visibility = View.GONE
                if ((fragment.getBinding() as RefreshableListBinding).swipeRefresh.isRefreshing) {
                    (fragment.getBinding() as RefreshableListBinding).swipeRefresh.isRefreshing = false
                }
                // On an empty result the adapter keeps its old items. Only a non-empty list clears
                // the adapter and then refills it, so the screen never goes blank after a failed
                // or empty load.
                if (!list.isEmpty()) {
                    val clearedAdapter = fragment.adapter
                    if (clearedAdapter != null) {
                        clearedAdapter.items.clear()
                        clearedAdapter.notifyDataSetChanged()
                    }
                    val filledAdapter = fragment.adapter
                    if (filledAdapter != null) {
                        @Suppress("UNCHECKED_CAST")
                        filledAdapter.addItems(list as List<HomeLiveApiResponse>)
                    }
                }
                // Only the fragment at tab position 0 sends the local "api-listener" broadcast, so
                // other tabs loading their stories do not trigger it.
                if (fragment.tabPosition == 0) {
                    val instance = LocalBroadcastManager.getInstance(fragment.requireContext())
                    val defaultTab = StoriesListFragment.DEFAULT_TAB
                    instance.sendBroadcast(Intent("api-listener"))
                }
                return unit
            }
            6 -> {
                bindHomeTabs(p1 as HomeTabsResponse)
                return unit
            }
            7 -> {
                handleUrlOrSort(p1 as String)
                return unit
            }
            8 -> {
                applyFade(p1 as Boolean)
                return unit
            }
            // Receives a text scale factor, maps it to a slider step and applies it to the
            // preview. Example: 0.9 gives step 2 and 1.35 gives step 4.
            9 -> {
                val floatValue = (p1 as Number).toFloat()
                val activity = target as TextSizeChangeActivity
                val binding = activity.binding as FontSizeSettingsBindingBase
                // The reset label gets this colour first. The else branch below overrides it, so
                // any scale outside the four listed values shows the other colour.
                val parsedColor = Color.parseColor("#0D6FA5")
                binding.resetText.setTextColor(parsedColor)
                val f: Float
                // These are exact float comparisons, so a scale only matches when it equals the
                // literal, such as 0.8F. Any other value, 1.0F included, lands on the middle step
                // 3.
                if (floatValue == 0.8F) {
                    f = 1.0F
                } else if (floatValue == 0.9F) {
                    f = 2.0F
                } else if (floatValue == 1.35F) {
                    f = 4.0F
                } else if (floatValue == 1.5F) {
                    f = 5.0F
                } else {
                    val resetBinding = activity.binding as FontSizeSettingsBindingBase
                    val parsedColor1 = Color.parseColor("#DFE2E3")
                    resetBinding.resetText.setTextColor(parsedColor1)
                    f = 3.0F
                }
                (activity.binding as FontSizeSettingsBindingBase).slider.setValue(f)
                // The global scale is stored before populateArticle runs, so the preview is
                // rebuilt with the new value.
                AppState.textScale = floatValue
                activity.populateArticle()
                return unit
            }
            // A null response or an empty Payload leaves the caption unchanged. Otherwise the
            // caption shows the name of the first payload entry only.
            10 -> {
                val resp = p1 as TagNameBySlugResp?
                if (resp != null) {
                    val activity = target as TagLandingActivity
                    if (!resp.Payload.isEmpty()) {
                        val binding = activity.binding as BaseItemBinding2
                        val name = resp.Payload[0].name
                        binding.captionText.text = name
                    }
                }
                return unit
            }
            11 -> {
                applyFade(p1 as Boolean)
                return unit
            }
            12 -> {
                showNoInternet(p1 as Boolean)
                return unit
            }
            13 -> {
                // Registers the Android context and application in the container, then loads the modules
                val application = p1 as DiApplication
                // The logger is replaced before any registration, so the INFO-level logging below
                // goes to the new logger.
                application.logger(LogcatLogger(Level.INFO))
                val appContext = target as ContextSelector
                // Logs "[init] declare Android Context" and registers the Context and the
                // Application before any module is loaded, both backed by appContext's context.
                application.androidContext(appContext.context)
                val list = listOf(
                    CoreModule.module,
                    DataModule.module,
                    NetworkModule.module,
                    RepositoryModule.module,
                    ViewModelModule.module,
                    UtilsModule.module,
                ).map { it.toKoinModule() }
                // Loads the modules; at INFO level Koin also logs the definition count and the
                // load time in milliseconds.
                application.modules(list)
                return unit
            }
            // This kind always throws, whatever the argument, so any caller that reaches it gets
            // an IllegalStateException.
            14 -> {
                (p1 as Unit)
                throw IllegalStateException("service not created")
            }
            15 -> {
                // The number is truncated to an Int, so 2.7 becomes page index 2.
                val intValue = (p1 as Number).toInt()
                (target as ArticleDetailsFragmentViewModel).pageIndex = intValue
                return unit
            }
            // Renders one element of a collection. The identity check catches a collection that
            // contains itself, which would otherwise recurse through toString.
            16 -> {
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            // Prepends the String held as target to each line. Example: target "> " and line "abc"
            // give "> abc".
            17 -> {
                val line = p1 as String
                return StringBuilder().append(target as String).append(line).toString()
            }
            else -> {
                val range = p1 as IntRange
                return (target as CharSequence).substring(range)
            }
        }
    }

    /**
     * True dims the view to alpha 0.2 and false restores it to 1.0. Kind 8 instead writes the flag
     * into the settings switch state.
     */
    fun applyFade(fade: Boolean) {
        val f = 0.2F
        when (kind) {
            1 -> {
                (target as ArticleDetailsBinding).progressBar.alpha = if (!fade) 1.0F else f
                return
            }
            // The value held in switchState is cast to MutableLiveData, so its observers receive
            // the flag.
            8 -> {
                (((target as SettingsFragment).getSettingsViewModel() as SettingsViewModel).switchState.value as MutableLiveData<Boolean>).value = fade
                return
            }
            else -> {
                (target as EvneBexBinding).viewPager.alpha = if (!fade) 1.0F else f
                return
            }
        }
    }

    /**
     * Shows or hides the no-internet panel through the shared BaseBindingActivity helper. It
     * passes the panel, its retry button and a retry click handler bound to the target screen.
     */
    fun showNoInternet(value: Boolean) {
        when (kind) {
            2 -> {
                val fragment = target as ArticleDetailsPagerActivity
                val booleanValue = value
                val layout = (fragment.binding as ViewPagerBinding).inclNoInternet.clNoInternet
                val button = (fragment.binding as ViewPagerBinding).inclNoInternet.btRetry
                // Kind 2 uses the RetryClickReference from this package. The other branch uses the
                // imported class of the same name.
                BaseBindingActivity.showLayoutWithClick(booleanValue, layout, button, app.article.RetryClickReference(fragment, 0), 8)
                return
            }
            else -> {
                val activity = target as EvneBexActivity
                val booleanValue = value
                val layout = (activity.binding as EvneBexBinding).inclNoInternet.clNoInternet
                val button = (activity.binding as EvneBexBinding).inclNoInternet.btRetry
                BaseBindingActivity.showLayoutWithClick(booleanValue, layout, button, RetryClickReference(activity, 0), 8)
                return
            }
        }
    }

    /**
     * Kind 4 builds the expandable section menu inside a MenuFragment. Every other kind sets up
     * the tabbed home pager in a HomeFragment. Both branches change the response's child lists in
     * place, so passing the same response twice inserts the extra "My News", "ALL SECTIONS" or
     * "Latest" entries a second time.
     */
    fun bindHomeTabs(response: HomeTabsResponse) {
        when (kind) {
            4 -> {
                val menu = target as MenuFragment
                (menu.getBinding() as LoadingBinding).progressBar.visibility = View.GONE
                val children: ArrayList<TabSection> = response.children
                val noChildren = ArrayList<TabSection>()
                // The "My News" entry goes in at index 0, so every real section moves up by one.
                // The i > 0 test below relies on this position.
                children.add(
                    0,
                    TabSection("My News", "My News", null, false, noChildren)
                )
                val size = children.size
                for (i in 0 until size) {
                    val view: View = menu.layoutInflater.inflate(R.layout.item_sections, null)
                    val layout = view.findViewById<ConstraintLayout>(R.id.laySectionItem)
                    val sectionTitle = view.findViewById<AppCompatTextView>(R.id.text_section)
                    val expandView = view.findViewById<View>(R.id.expandView)
                    sectionTitle.text = children[i].name
                    val indicator = view.findViewById<CheckBox>(R.id.indicator)
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the expand indicator and
                    // its hit area appear only for sections that have sub-sections.
                    indicator.visibility = if (children[i].children.size == 0) 8 else 0
                    expandView.visibility = if (children[i].children.size == 0) 8 else 0
                    val flow = view.findViewById<Flow>(R.id.sectionsFlow)
                    val id = children[i]._id
                    val sectionId = id ?: ""
                    // Only index 0, the inserted "My News" entry, uses the navigation listener.
                    // Real sections open through SectionClickListener with their id, or "" when
                    // the id is null, plus the site description.
                    if (i > 0) {
                        val site: Site? = children[i].site
                        val siteDescription = site?.site_description ?: ""
                        sectionTitle.setOnClickListener(SectionClickListener(menu, sectionId, "", siteDescription))
                    } else {
                        sectionTitle.setOnClickListener(NavigationClickListener(menu, 1))
                    }
                    // The expand area forwards its clicks to the indicator checkbox. Checking or
                    // unchecking the indicator then expands or collapses this section through
                    // MenuItemClick, which gets the whole list and this index.
                    expandView.setOnClickListener(ActionClickListener(indicator, 1))
                    indicator.setOnCheckedChangeListener(MenuItemClick(menu, children, i, flow, layout))
                    // A section with sub-sections gets an extra first entry labelled "ALL
                    // SECTIONS". That entry carries the parent's own id, site and topic status, so
                    // tapping it opens the whole section.
                    if (children[i].children.size > 0) {
                        val subSections = children[i].children
                        val allSectionsId = children[i]._id ?: ""
                        val site: Site? = children[i].site
                        val topicStatus = children[i].topicStatus
                        val allSectionsChildren = ArrayList<TabSection>()
                        subSections.add(
                            0,
                            TabSection(allSectionsId, "ALL SECTIONS", site, topicStatus, allSectionsChildren)
                        )
                    }
                    // This reads the list again after the insert above, so the "ALL SECTIONS"
                    // entry is rendered first.
                    val subSections = children[i].children
                    val subSectionCount = subSections.size
                    for (j in 0 until subSectionCount) {
                        val subSectionText = menu.layoutInflater
                            .inflate(R.layout.item_sub_section, null)
                            .findViewById<AppCompatTextView>(R.id.text_sub_section)
                        val name = subSections[j].name
                        // The name is used when it is non-empty, and display_name is the fallback.
                        // Example: a null or "" name shows display_name.
                        val useName = name != null && name.length > 0
                        val section = subSections[j]
                        subSectionText.text = if (useName) section.name else section.display_name
                        // Flow refers to its members by view id, so each inflated label needs its
                        // own generated id before it is added to the flow.
                        subSectionText.id = ViewCompat.generateViewId()
                        val parent: ParentDetails? = subSections[j].parent
                        val parentId = parent?.default ?: ""
                        val subSectionId = subSections[j]._id ?: ""
                        val site: Site? = subSections[j].site
                        val siteDescription = site?.site_description ?: ""
                        // Sub-section clicks pass the parent's default id first and the
                        // sub-section id second. Missing values become "".
                        subSectionText.setOnClickListener(SectionClickListener(menu, parentId, subSectionId, siteDescription))
                        layout.addView(subSectionText, j)
                        flow.addView(subSectionText)
                    }
                    (menu.binding as LoadingBinding).progressBarLayout.addView(view)
                }
                // The fixed links come after all the sections, in this order: newsletters, a
                // divider, then epaper.
                val newslettersTitle = menu.resources.getString(R.string.newsletters)
                menu.addMenuItem(newslettersTitle, MenuLinkClickListener(menu, 0))
                menu.addDivider()
                val epaperTitle = menu.resources.getString(R.string.epaper)
                menu.addMenuItem(epaperTitle, MenuLinkClickListener(menu, 1))
                // The selected edition id comes from the "edition" preferences. An id that matches
                // none of the five edition values, including a missing one, falls to "Intl.
                // Edition".
                val editionId = menu.requireActivity().getSharedPreferences("edition", 0)
                    .getString("selected_editionId", "").toString()
                val editionName: String = when {
                    editionId == menu.getString(R.string.txt_uae_edition_value) -> "UAE Edition"
                    editionId == menu.getString(R.string.txt_gulf_edition_value) -> "Gulf Edition"
                    editionId == menu.getString(R.string.txt_middle_east_value) -> "MENA Edition"
                    editionId == menu.getString(R.string.txt_united_king_value) -> "UK Edition"
                    editionId == menu.getString(R.string.txt_united_stat_value) -> "US Edition"
                    else -> {
                        menu.getString(R.string.txt_internation_value)
                        "Intl. Edition"
                    }
                }
                // Only the UAE edition adds a further divider and the "living in UAE" link.
                if (editionName == "UAE Edition") {
                    menu.addDivider()
                    val livingInUaeTitle = menu.resources.getString(R.string.living_in_uae)
                    menu.addMenuItem(livingInUaeTitle, MenuLinkClickListener(menu, 2))
                }
                return
            }
            else -> {
                val home = target as HomeFragment
                val children: List<TabSection> = response.children
                // Removes every sub-section that matches the shared link-tab predicate first. The
                // maps built below then hold the filtered lists.
                for (section in children) {
                    val subSections = section.children
                    val filter = DiModuleLambda.linkTabPredicate
                    subSections.removeIf(PredicateAdapter(filter, 0))
                }
                val followedTopics = FollowedTopics.topics
                val childrenCapacity = children.size
                // Both maps are keyed by section id, with null ids turned into "". If two sections
                // share an id, toMap keeps the last one.
                val sectionChildren = ArrayList<Pair<String, ArrayList<TabSection>>>(childrenCapacity)
                for (section in children) {
                    val id = section._id ?: ""
                    val subSections = section.children
                    sectionChildren.add(Pair(id, subSections))
                }
                // These global maps are filled before the activity check, so they are updated even
                // when the fragment is detached.
                FollowedTopics.sectionChildren = sectionChildren.toMap()
                val namesCapacity = children.size
                val sectionNames = ArrayList<Pair<String, String>>(namesCapacity)
                for (section in children) {
                    val id = section._id ?: ""
                    val name = section.name ?: ""
                    sectionNames.add(Pair(id, name))
                }
                FollowedTopics.sectionNames = sectionNames.toMap()
                // This is the same list as children, so "Latest" is inserted after the maps above
                // are built and never appears in them.
                val tabs: ArrayList<TabSection> = response.children
                val activity: FragmentActivity? = home.activity
                // Without an attached activity no pager adapter can be created, so the tabs are
                // skipped entirely.
                if (activity != null) {
                    val latestId = home.latestId
                    val noChildren = ArrayList<TabSection>()
                    tabs.add(
                        0,
                        TabSection(latestId, "Latest", null, false, noChildren, "", null)
                    )
                    home.tabViewPagerAdapter = TabPagerAdapter(activity, tabs)
                    val adapterBinding = home.getBinding() as MainTabsBinding
                    val adapter = home.tabViewPagerAdapter
                    adapterBinding.viewPager.adapter = adapter
                    (home.getBinding() as MainTabsBinding).viewPager.offscreenPageLimit = tabs.size
                    val tabBinding = home.getBinding() as MainTabsBinding
                    val pagerBinding = home.getBinding() as MainTabsBinding
                    // The tab configuration strategy is built from the same tab list, so tab
                    // titles line up with the adapter's pages.
                    val tabStrategy = androidx.constraintlayout.core.state.MergedCallbacks(tabs, 24)
                    val tabLayout: TabLayout = tabBinding.tabLayoutView
                    val viewPager: ViewPager2 = pagerBinding.viewPager
                    // The mediator is attached only after the pager has its adapter, so the tab
                    // strip has pages to mirror.
                    TabLayoutMediator(tabLayout, viewPager, tabStrategy).attach()
                    val listenerBinding = home.getBinding() as MainTabsBinding
                    val tabListener = TabSelectionListener(home, 0)
                    listenerBinding.tabLayoutView.addOnTabSelectedListener(tabListener)
                    val companion = CommonUtils.Companion
                    val pagerView: ViewPager2 = (home.getBinding() as MainTabsBinding).viewPager
                    // The drag sensitivity is reduced through a CommonUtils companion extension
                    // function.
                    with(companion) { pagerView.reduceDragSensitivity() }
                }
                return
            }
        }
    }

    /**
     * Kinds 0 and 3 route a tapped link, and every other kind re-sorts saved items by a filter
     * name. The two link kinds differ only in where they get the Context.
     */
    fun handleUrlOrSort(s: String) {
        when (kind) {
            0 -> {
                // The host check is case-sensitive. A link to either of the two site hosts opens
                // in the app's article pager, and any other link goes out through an ACTION_VIEW
                // intent.
                if (!s.contains("www.newsdaily.example", false) &&
                    !s.contains("www.newsdaily-archive.example", false)
                ) {
                    val uri = Uri.parse(s)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    (target as Context).startActivity(intent)
                } else {
                    val list = ArrayList<ArticleDetailsInput>()
                    // The pager gets a single-entry list holding this link, marked "inline".
                    list.add(ArticleDetailsInput("", s, "inline"))
                    val index = ArticleDetailsPagerActivity.DEFAULT_INDEX
                    Navigator.openArticle(target as Context, s, list)
                }
                return
            }
            // Here the Context comes from the LinkView target rather than the target itself.
            3 -> {
                if (!s.contains("www.newsdaily.example", false) &&
                    !s.contains("www.newsdaily-archive.example", false)
                ) {
                    val uri = Uri.parse(s)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    (target as LinkView).context.startActivity(intent)
                } else {
                    val list = ArrayList<ArticleDetailsInput>()
                    list.add(ArticleDetailsInput("", s, "inline"))
                    val index = ArticleDetailsPagerActivity.DEFAULT_INDEX
                    val context = (target as LinkView).context
                    Navigator.openArticle(context, s, list)
                }
                return
            }
            else -> {
                // An empty filter name uses SortCommand 13, and a non-empty name that matches none
                // of the four BookMarkFilter names uses 12.
                if (s.length > 0) {
                    if (s == BookMarkFilter.DATE_NEWEST.name) {
                        (target as SavedFragment).items.sortWith(SortCommand(10))
                    } else if (s == BookMarkFilter.DATE_OLDEST.name) {
                        (target as SavedFragment).items.sortWith(SortCommand(8))
                    } else if (s == BookMarkFilter.PUBLISH_NEWEST.name) {
                        (target as SavedFragment).items.sortWith(SortCommand(11))
                    } else if (s == BookMarkFilter.PUBLISH_OLDEST.name) {
                        (target as SavedFragment).items.sortWith(SortCommand(9))
                    } else {
                        (target as SavedFragment).items.sortWith(SortCommand(12))
                    }
                } else {
                    (target as SavedFragment).items.sortWith(SortCommand(13))
                }
                // The list is sorted in place before submitItems, so the adapter receives it
                // already in the new order.
                val savedFragment = target as SavedFragment
                val adapter = savedFragment.bookMarkAdapter
                adapter.submitItems(savedFragment.items)
                return
            }
        }
    }
}
