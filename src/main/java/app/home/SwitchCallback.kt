/*
 * Routes data arriving from observers to one of three screen-updating routines chosen by kind,
 * casting owner, payload and model to the types each routine expects. Kind 0 reverse-geocodes a
 * Location and passes the first Address to payload, or calls model as the fallback. Kind 1
 * rebuilds a SavedFragment's bookmark list from bookmark elements and sets up its RecyclerView and
 * sort collector. Any other kind fills an EvneBexActivity's header, tabs and pager from a
 * HomeTabsResponse. The file-level bookmarkSortJob is shared by all instances, so only the latest
 * kind 1 delivery with items keeps a running sort collector.
 */
package app.home

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.HomeTabsResponse
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.ui.home.HomeViewModel
import com.mobile.imi.ui.evnebex.EvneBexViewModel
import com.mobile.imi.utilities.Utils.CommonUtils
import com.the.national.R
import app.prefs.PrefKeys
import app.data.store.PrefsCatchHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.bookmark.ui.ArticleClickListener
import app.bookmark.ui.SavedFragment
import app.databinding.AbstractBookmarkBinding
import app.databinding.EvneBexBinding
import app.article.ActionHandler
import app.article.TopicPagerAdapter
import app.evnebex.TopicTabsListener
import app.home2.TabSelectionListener
import app.ui.actions.ActionClickListener
import app.ui.list.DividerDecoration
import app.adapter.ListItemAdapter
import bookmarks.BookmarkStore
import bookmarks.FollowedTopics
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import java.util.Locale

// The collector applying the stored bookmark sort order, replaced on each delivery.
private var bookmarkSortJob: Job? = null

class SwitchCallback(private val owner: Any?, private val payload: Any?, private val kind: Int, private val model: Any?) :
    (Any?) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // A null location ends the call without invoking either callback.
                it as Location?
                if (it != null) {
                    // Any exception thrown inside, from the casts or from the geocoder, routes to
                    // the fallback model callback instead of propagating.
                    try {
                        val activity = owner as HomeActivity
                        val applicationContext = activity.applicationContext
                        val geocoder = Geocoder(applicationContext)
                        // From Android 13 the asynchronous overload is used, and GeocodeCallback
                        // receives both the fallback and the address callbacks. Older releases use
                        // the blocking call, which runs on the calling thread.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            geocoder.getFromLocation(
                                it.latitude, it.longitude, 1,
                                GeocodeCallback(model as (() -> Any?)?, payload as ((Address) -> Unit)?)
                            )
                        } else {
                            var addresses = geocoder.getFromLocation(it.latitude, it.longitude, 1)
                            // A null result from the blocking call becomes an empty list, so the
                            // size check below takes the fallback path.
                            addresses?.let { it1 -> addresses = it1 } ?: run { addresses = mutableListOf() }
                            if (addresses!!.isNotEmpty()) {
                                (payload as ((Address) -> Unit)?)?.invoke(addresses!![0])
                            } else {
                                (model as (() -> Any?)?)?.invoke()

                            }
                        }
                    } catch (e: Exception) {
                        (model as (() -> Any?)?)?.invoke()
                    }
                }
                return
            }
            1 -> {
                it as ArrayList<BookmarkContentElement>
                // The incoming list replaces the shared BookmarkStore content, and the fragment's
                // items are rebuilt from scratch so that no entries from an earlier delivery
                // remain.
                BookmarkStore.bookmarks = it
                var fragment = owner as SavedFragment
                fragment.items.clear()

                for (newspaper in it) {
                    // display_date falls back to publish_date when it is null or empty.
                    var dateTime = newspaper.display_date

                    if (dateTime.isNullOrEmpty()) {
                        dateTime = newspaper.publish_date
                    }

                    // The two positional empty strings fill the parameters that sit between by and
                    // website_url.
                    fragment.items.add(
                        MainContentElement(
                            _id = newspaper._id,
                            headline = newspaper.headline,
                            subheadline = newspaper.subheadline,
                            publish_date = newspaper.publish_date,
                            display_date = dateTime,
                            img = newspaper.img,
                            by = newspaper.by,
                            "",
                            "",
                            website_url = newspaper.website_url,
                            primary_section = newspaper.primary_section,
                            label = newspaper.label,
                            bookmarkDate = newspaper.bookmarkDate
                        )
                    )
                }
                // A non-empty list shows the filter and the list and hides the empty view. An
                // empty one skips to the block after this branch.
                if (fragment.items.isNotEmpty()) {
                    with(payload as AbstractBookmarkBinding) {
                        vvFilter.visibility = View.VISIBLE
                        rvBookmark.visibility = View.VISIBLE
                        vvEmptylistView.visibility = View.GONE
                        (model as HomeViewModel).distributeElements(fragment.items as ArrayList<MainContentElement>)
                        // The count comes from BookmarkStore, which was just set to this same
                        // list, so three elements show "3 ITEMS".
                        tvBookmarkCount.text = BookmarkStore.bookmarks.size.toString() + " ITEMS"
                        val divider =
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.list_item_divider)
                        // The divider is added only when the RecyclerView has no decoration yet,
                        // so repeated deliveries don't stack dividers.
                        if (rvBookmark.itemDecorationCount == 0) rvBookmark.addItemDecoration(DividerDecoration(divider))

                        // A fresh adapter is made on each delivery and shared by the fragment and
                        // the RecyclerView, so the item click listener set below has to follow
                        // this assignment.
                        fragment.bookMarkAdapter = ListItemAdapter(R.layout.item_saved_bookmark)
                        rvBookmark.adapter = fragment.bookMarkAdapter

                        val actionHandler = ActionHandler(fragment, 7)
                        // The stored sort order (a BookMarkFilter name, "" when unset) sorts the list,
                        // again on each change.
                        bookmarkSortJob?.cancel()
                        // The job runs in the view model scope, so it outlives the fragment's view
                        // until the next delivery cancels it or the view model is cleared.
                        bookmarkSortJob = model.viewModelScope.launch {
                            // Read errors from the data store go to PrefsCatchHandler through
                            // catch instead of escaping collect, and a missing key maps to an
                            // empty string.
                            model.preferencesDataStore.dataStore.data.catch(PrefsCatchHandler())
                                .map { prefs -> prefs[PrefKeys.bookmarkSortKey] ?: "" }.collect { actionHandler(it) }
                        }
                        fragment.bookMarkAdapter.itemClickListener =
                            ArticleClickListener(fragment, payload, 0, model)
                        // Clicks on the binding root go to an ActionClickListener of kind 5 for
                        // the fragment.
                        root.setOnClickListener(ActionClickListener(fragment, 5))
                    }
                    return

                }

                // Reached only when no items were built: the filter and the list are hidden and
                // the empty view is shown.
                with(payload as AbstractBookmarkBinding) {
                    vvFilter.visibility = View.GONE
                    rvBookmark.visibility = View.GONE
                    vvEmptylistView.visibility = View.VISIBLE

                }
            }
            else -> {
                // Any other kind: payload is a EvneBexBinding, model a EvneBexViewModel,
                // and owner a EvneBexActivity.
                val item=(it as HomeTabsResponse)
                (model as EvneBexViewModel).apply {
                    // A null id leaves sectionId and isSubscribed unchanged. Otherwise the
                    // subscription state is read from FollowedTopics.
                    item._id?.let {
                        sectionId = it
                        isSubscribed = FollowedTopics.topics.contains(it)

                    }
                    // The title is stored as received, but it is shown upper-cased with
                    // Locale.ROOT so the text doesn't vary with the device locale.
                    item.name?.let {
                        this.title = it
                        (payload as EvneBexBinding).titleView.text = it.uppercase(Locale.ROOT)
                    }
                    val siteDescription = item.site.site_description
                    // site_description is treated as a colour string. Color.parseColor accepts
                    // forms like #RRGGBB and throws IllegalArgumentException on anything else.
                    if (!siteDescription.isNullOrEmpty()) {
                        themeColor = siteDescription
                        var parsedColor = Color.parseColor(siteDescription)
                        with(payload as EvneBexBinding) {
                            tintView.visibility = View.VISIBLE
                            imageView.visibility = View.VISIBLE
                            ViewCompat.setBackgroundTintList(
                                tintView, ColorStateList.valueOf(
                                    parsedColor
                                )
                            )
                            val theimg = imageView
                            var unwrappedDrawable = theimg.drawable
                            // Wrapping through DrawableCompat lets the tint apply to the image's
                            // drawable on every API level.
                            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
                            DrawableCompat.setTint(wrappedDrawable, parsedColor)

                            // A dark theme colour gets a white tint on the follow button. A light
                            // one leaves the button's tint unchanged.
                            if (CommonUtils.isColorDark(parsedColor)) {
                                val myList: ColorStateList =
                                    ColorStateList.valueOf(Color.WHITE)
                                ViewCompat.setBackgroundTintList(followButton, myList)

                            }

                        }
                    }
                }

                var activity = owner as EvneBexActivity
                val tabLayout = (payload as EvneBexBinding).tabLayout
                activity.apply {
                    // The Latest tab always comes first, so child tabs start at position 1. For
                    // example, a subSectionId matching the third child (i = 2) gives currentIndex
                    // 3.
                    tabLayout.addTab(tabLayout.newTab().setText("Latest"))

                    if (!item.children.isNullOrEmpty()) {
                        // tabSections is replaced only when children exist. Otherwise the
                        // activity's earlier value feeds the filter and the adapter below.
                        tabSections = item.children
                        updateFollowState()

                        for (i in item.children.indices) {
                            val edition = subSectionId

                            val childId = item.children[i]._id ?: ""

                            // Ids are compared ignoring case, and a null child id becomes empty.
                            // If several children match, the last one sets currentIndex.
                            if (edition.equals(childId, true)) {
                                currentIndex = i + 1

                            }
                            // A child's name is preferred, then display_name. A child with both
                            // empty gets no tab here.
                            if (item.children[i].name != null && item.children[i].name?.length!! > 0) {
                                tabLayout.addTab(tabLayout.newTab().setText(item.children[i].name))

                            } else if (item.children[i].display_name.length > 0) {
                                tabLayout.addTab(tabLayout.newTab().setText(item.children[i].display_name))

                            }
                        }
                    } else {

                        // With no children, the follow icon reflects whether the section itself is
                        // followed.
                        if (FollowedTopics.topics.contains(model.sectionId)) {
                            (payload as EvneBexBinding).followButton.setBackgroundResource(
                                R.drawable.ic_follow_done
                            )

                        } else {
                            (payload as EvneBexBinding).followButton.setBackgroundResource(R.drawable.ic_follow)

                        }
                    }

                    // followedTopics keeps only sections whose node_type isn't "link".
                    followedTopics = tabSections.filter {
                        it.node_type != "link"
                    }.toMutableList()
                    // When no non-link sections remain, for example when every child is a link,
                    // the follow icon is set from the section's own followed state.
                    if (followedTopics.isEmpty()) {
                        if (FollowedTopics.topics.contains(model.sectionId)) {
                            (payload as EvneBexBinding).followButton.setBackgroundResource(
                                R.drawable.ic_follow_done
                            )

                        } else {
                            (payload as EvneBexBinding).followButton.setBackgroundResource(R.drawable.ic_follow)

                        }
                    }
                    // The pager adapter receives the full tabSections list, links included,
                    // together with the section id and the starting index.
                    val adapter =
                        TopicPagerAdapter(
                            activity,
                            tabSections,
                            sectionId,
                            currentIndex
                        )

                    with(payload as EvneBexBinding) {
                        viewPager.adapter = adapter
                        // A limit of the section count plus one, covering the Latest page, keeps
                        // every page alive off screen instead of recreating it on each swipe.
                        viewPager.offscreenPageLimit =
                            tabSections.size + 1

                    }

                    // attach() rebuilds the tab strip from the pager adapter, with
                    // TopicTabsListener configuring each tab.
                    TabLayoutMediator(
                        (binding as EvneBexBinding).tabLayout,
                        (binding as EvneBexBinding).viewPager,
                        TopicTabsListener(activity)
                    ).attach()

                    // The pager jumps to the matched child only when one was found and a
                    // sub-section id was given. Otherwise it stays on its first page.
                    if (currentIndex > 0 && subSectionId.length > 0) {
                        (payload as EvneBexBinding).viewPager.setCurrentItem(
                            currentIndex
                        )
                    }
                    (payload as EvneBexBinding).tabLayout.addOnTabSelectedListener(
                        TabSelectionListener(payload,2))
                    // with brings CommonUtils into scope so that its reduceDragSensitivity
                    // extension can be called on the pager.
                    with(CommonUtils) {
                        (binding as EvneBexBinding).viewPager.reduceDragSensitivity()
                    }
                }
            }
        }
    }


}
