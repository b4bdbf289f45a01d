/*
 * Routes a click from one of three list contexts to navigation, sharing, bookmark edits or article
 * actions. It picks the branch first by kind and then by the id of the tapped view. The three
 * constructor values are untyped and are cast inside each branch, so one class serves a
 * saved-articles screen, a card adapter and an anchor popup. In the removal branch, the fragment's
 * list, the shared BookmarkStore, the adapter's two lists and the persisted bookmarks are all
 * updated in the same call.
 */
package app.bookmark.ui

import android.view.View
import android.widget.ImageView
import app.callbacks.AnchorPopupHost
import app.databinding.AbstractBookmarkBinding
import bookmarks.BookmarkStore
import app.evnebex.LinkViewHolder
import app.evnebex.EvneBexAdapter
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.ui.home.HomeViewModel
import com.mobile.imi.utilities.Utils.ArticleActions
import com.the.national.R
import state.AppState
import app.access.AccessState
import analytics.AnalyticsTracker
import listener.OnListItemViewClickListener
import app.adapter.ListItemAdapter
import app.navigation.Navigator as ActivityCompanion
import app.navigation.Navigator

/**
 * The fields are cast by kind. Kind 0 needs SavedFragment, AbstractBookmarkBinding and
 * HomeViewModel. Kind 1 needs HomeLiveApiResponse, ListItemAdapter and EvneBexAdapter. Any
 * other kind needs an ArrayList of MainContentElement, AnchorPopupHost and LinkViewHolder. A
 * mismatched set throws ClassCastException on click.
 */
class ArticleClickListener(
    val owner: Any,
    val source: Any,
    val kind: Int,
    val holder: Any
) : OnListItemViewClickListener {

    /**
     * click is the adapter position of the tapped row and indexes the relevant list in every
     * branch; view is the tapped child, and its id selects the action.
     */
    override fun onListItemViewClick(click: Int, view: View) {
        // kind 0: saved bookmarks list, 1: story cards, anything else: anchor popup results
        when (kind) {
            0 -> {
                when (view.id) {
                    R.id.book_list_row -> {
                        val fragment = owner as SavedFragment
                        val selected = fragment.items[click] as MainContentElement
                        val id = selected._id
                        // An article opens only when its id is non-empty and either AccessState
                        // reports a subscription or loadArticle returns true; the subscription
                        // check comes first, so subscribers never reach loadArticle.
                        if (!id.isNullOrEmpty() && (AccessState.isSubscribed || fragment.loadArticle(id))) {
                            // Every saved item becomes an entry, and a null id becomes an empty
                            // string, so the details screen receives the whole saved list along
                            // with the chosen id.
                            val entries = fragment.items.mapTo(ArrayList()) { ArticleDetailsInput(it._id.orEmpty()) }
                            Navigator.openArticleDetails(fragment.requireContext(), id, entries)
                        }
                    }

                    R.id.sc_share -> {
                        val fragment = owner as SavedFragment
                        // A null url or headline falls back to an empty string before sharing.
                        val url = fragment.items[click].website_url.orEmpty()
                        val headline = fragment.items[click].headline.orEmpty()
                        fragment.shareWebsite(url, headline, "Save BookMark")
                    }

                    R.id.sc_save -> {
                        val fragment = owner as SavedFragment
                        // The toast is shown before any list is changed.
                        fragment.showToast(fragment.getString(R.string.ARTICLE_REMOVED))

                        val adapter = fragment.bookMarkAdapter
                        val articleToRemove = adapter.getItem(click) as MainContentElement

                        val currentList = fragment.items
                        // remove matches by equality rather than by position, so this list does
                        // not depend on the clicked row index.
                        currentList.remove(articleToRemove)

                        // The article must be present in BookmarkStore. The adapter's row is the
                        // clicked one, which after a sort is not at the article's store index.
                        val storeIndex = BookmarkStore.bookmarks.indexOfFirst {
                            it._id == articleToRemove._id
                        }
                        BookmarkStore.bookmarks.removeAt(storeIndex)
                        // items and rowTypes are cut at the same position so the row-type list
                        // stays parallel to the items; notifyDataSetChanged then redraws every
                        // row.
                        adapter.items.removeAt(click)
                        adapter.rowTypes.removeAt(click)
                        adapter.notifyDataSetChanged()

                        val binding = source as AbstractBookmarkBinding
                        val viewModel = holder as HomeViewModel

                        // When the last saved article is removed, the list and filter views hide
                        // and the empty-state view shows. Otherwise the count label is refreshed,
                        // so three remaining articles show "3 ITEMS", and the view model
                        // redistributes what is left.
                        if (currentList.isEmpty()) {
                            binding.rvBookmark.visibility = View.GONE
                            binding.vvFilter.visibility = View.GONE
                            binding.vvEmptylistView.visibility = View.VISIBLE
                        } else {
                            binding.tvBookmarkCount.text = "${currentList.size} ITEMS"
                            viewModel.distributeElements(currentList)
                        }

                        // The global flag is set before saving. The whole BookmarkStore list is
                        // persisted, not currentList, through the fragment's view model and the
                        // preferences store held by the passed HomeViewModel.
                        AppState.bookmarksChanged = true
                        (fragment.getViewModel() as HomeViewModel).saveBookmarks(
                            viewModel.preferencesDataStore,
                            BookmarkStore.bookmarks
                        )
                    }

                    R.id.sc_tag -> {
                        val fragment = owner as SavedFragment
                        // The section screen opens only when the item has a primary section. Null
                        // section fields become empty strings, and 1 and "from_home_page" are
                        // passed as fixed values.
                        val section = (fragment.items[click] as MainContentElement).primary_section
                        section?.let {
                            Navigator.openEvneBex(
                                fragment.requireContext(),
                                it.parent_id.orEmpty(),
                                it._id.orEmpty(),
                                it.name.orEmpty(),
                                it.description.orEmpty(),
                                1,
                                "from_home_page"
                            )
                        }
                    }
                }
            }

            1 -> {
                val component = (owner as HomeLiveApiResponse).cardsType
                // The analytics screen name depends only on the card type: "storycard" and
                // "storyblockcard" log as large cards, and every other type, null included, logs
                // as small.
                val screenName = if (component == "storycard" || component == "storyblockcard") {
                    "Story_card_large"
                } else {
                    "Story_card_small"
                }

                when (view.id) {
                    R.id.iv_save -> {
                        val adapter = holder as EvneBexAdapter
                        AnalyticsTracker.logEvent(adapter.context, screenName, "Save", adapter.context.javaClass.simpleName)

                        val item = (source as ListItemAdapter).getItem(click) as MainContentElement
                        // The flag is flipped on the shared item in place before the listener is
                        // called, so the icon and the listener both see the new state. For
                        // example, an unbookmarked item becomes bookmarked and shows
                        // ic_bookmark_add.
                        item.isBookmarked = !item.isBookmarked

                        // The icon changes only when the tapped view is an ImageView; the flag
                        // flips either way.
                        if (view is ImageView) {
                            if (item.isBookmarked) view.setImageResource(R.drawable.ic_bookmark_add)
                            else view.setImageResource(R.drawable.ic_bookmark)
                        }
                        // Each card action passes the item, the action's enum name and the same
                        // fixed trailing values; what BOOKMARK, SHARE, TOPIC or DETAILS then do is
                        // left to the adapter's listener.
                        adapter.listener.onArticleAction(
                            item,
                            0,
                            ArticleActions.BOOKMARK.name,
                            "",
                            "",
                            "",
                            false,
                            0
                        )
                    }

                    R.id.iv_share -> {
                        val adapter = holder as EvneBexAdapter
                        AnalyticsTracker.logEvent(adapter.context, screenName, "Share", adapter.context.javaClass.simpleName)

                        val item = (source as ListItemAdapter).getItem(click) as MainContentElement
                        adapter.listener.onArticleAction(
                            item,
                            0,
                            ArticleActions.SHARE.name,
                            "",
                            "",
                            "",
                            false,
                            0
                        )
                    }

                    R.id.sc_tag -> {
                        val adapter = holder as EvneBexAdapter
                        AnalyticsTracker.logEvent(adapter.context, screenName, "Section tag", adapter.context.javaClass.simpleName)

                        val item = (source as ListItemAdapter).getItem(click) as MainContentElement
                        adapter.listener.onArticleAction(
                            item,
                            0,
                            ArticleActions.TOPIC.name,
                            "",
                            "",
                            "",
                            false,
                            0
                        )
                    }

                    // A tap on the card body sends DETAILS without logging an analytics event,
                    // unlike the three buttons above.
                    R.id.parent_layout -> {
                        val item = (source as ListItemAdapter).getItem(click) as MainContentElement
                        (holder as EvneBexAdapter).listener.onArticleAction(
                            item,
                            0,
                            ArticleActions.DETAILS.name,
                            "",
                            "",
                            "",
                            false,
                            0
                        )
                    }
                }
            }

            else -> {
                // The item is read before the view id is checked, so the cast and index run for
                // every tapped view in this branch.
                val item = (owner as ArrayList<*>)[click] as MainContentElement
                if (view.id == R.id.anchorItemLayout) {
                    // Any open popup is dismissed and its content view cleared before the article
                    // opens with the holder's item view context.
                    val popup = (source as AnchorPopupHost).popup
                    popup?.let {
                        it.window.dismiss()
                        it.window.contentView = null
                    }
                    ActivityCompanion.openLivingInArticles(
                        (holder as LinkViewHolder).itemView.context,
                        item.url!!
                    )
                }
            }
        }
    }
}
