/*
 * Routes a click on a list row to navigation, analytics logging or a bookmark toggle, depending on
 * the row type fixed at construction and the id of the tapped view. The host is cast according to
 * that type: 0 expects an author profile activity, 1 a list of main content elements, 2 a search
 * fragment, and any other value a tag landing activity. Bookmark toggles read and change the
 * shared BookmarkStore.bookmarks list, set AppState flags, persist the list through the host's
 * view model and refresh the host's adapter.
 */
package listeners

import android.view.View
import androidx.lifecycle.MutableLiveData
import listener.OnListItemViewClickListener
import com.fentaria.tnn.ui.authorprofile.AuthorProfileActivity
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.AuthorArticle
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.ContentElement
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.data.responsemodels.SearchItemsData
import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel
import com.mobile.imi.ui.tag.TagLandingViewModel
import com.the.national.R
import app.navigation.Navigator
import app.home2.SearchFragment
import state.AppState
import bookmarks.BookmarkStore
import java.net.URL
import java.util.Date

class RowClickListener(val host: Any, val type: Int) : OnListItemViewClickListener {

    override fun onListItemViewClick(position: Int, view: View) {
        when (type) {
            0 -> {
                // ROW TYPE FOR AUTHOR PROFILE
                val activity = host as AuthorProfileActivity
                val avm = activity.viewModel as AuthorProfileViewModel
                when (view.id) {
                    R.id.author_list_row -> {
                        // The view model's items are cast to an author article list, and the
                        // clicked row is looked up by adapter position.
                        val items = avm.items as ArrayList<AuthorArticle>
                        val id = items[position].id // article id
                        val secId = items[position].secId
                        val title = items[position].headLine
                        //Analytics
                        if (id.isNotEmpty() && secId.isNotEmpty()) {
                            activity.logArticleSelected("Author Profile", id, items[position].headLine, this.javaClass.simpleName)
                            // Every row's id is passed in list order, together with the clicked
                            // id, so the details screen gets the whole list and not just one
                            // article.
                            val detailPageList = items.mapTo(ArrayList(items.size)) { ArticleDetailsInput(it.id) }
                            Navigator.openArticleDetails(activity, id, detailPageList)
                        }
                    }
                    R.id.sc_tag -> {
                        // The tag list is the value of a live data object that is itself held
                        // inside tagsLiveData; if that inner value is null, the click is ignored.
                        val articles = (avm.tagsLiveData.value as MutableLiveData<ArrayList<ContentElement>>).value
                        if (articles != null) {
                            val section = articles[position].taxonomy.primary_section
                            // Any missing section or section field becomes an empty string, so
                            // logging and topic navigation always get non-null text.
                            val name = section?.name ?: ""
                            val parent_id = section?.parent_id ?: ""
                            val section_id = section?._id ?: ""
                            val description = section?.description ?: ""
                            activity.logSectionSelected("Author Profile", section_id, name, javaClass.simpleName)
                            Navigator.openTopic(activity,  parent_id, section_id, name, description)
                        }
                    }
                    R.id.sc_save -> {

                        val saved = BookmarkStore.bookmarks
                        // A bookmark entry is built from the tag list at the same position; it is
                        // null when that list is null or the item has no basic promo item.
                        val updated = (avm.tagsLiveData.value as MutableLiveData<ArrayList<ContentElement>>).value?.let {
                            val item = it[position]
                            val basic = item.promo_items.basic ?: return@let null
                            val mobile = item.headlines.mobile
                            // The headline is the mobile headline unless it is null or empty, and
                            // then the basic headline or "". For example, mobile "" and basic "X"
                            // give "X".
                            val headline = if ((mobile ?: "").isEmpty()) item.headlines.basic ?: "" else item.headlines.mobile ?: ""
                            BookmarkContentElement(
                                    item._id,
                                    headline,
                                    item.subheadlines?.basic,
                                    item.label,
                                    item.publish_date,
                                    item.display_date,
                                    "",
                                    basic,
                                    item.credits?.by,
                                    "",
                                    "",
                                    "",
                                    item.taxonomy?.primary_section,
                                    null
                            )
                        }
                        val currentItem = avm.items[position] as AuthorArticle
                        // Saved state is decided by matching the author article's id against the
                        // _id of each stored bookmark.
                        val alreadySaved = saved.any { it._id == currentItem.id }
                        if (!alreadySaved) {
                            currentItem.bookmarkStatus = true
                            activity.showToast(activity.getString(R.string.ARTICLE_SAVED))
                            // When the built entry is null, the row is still marked and the toast
                            // is shown, but nothing is added to the store.
                            updated?.bookmarkDate = Date()
                            updated?.let { saved.add(it) }
                        } else {
                            // Removal runs only on a non-empty store, and the index comes from the
                            // same id match used for alreadySaved.
                            if (saved.isNotEmpty()) {
                                activity.showToast(activity.getString(R.string.ARTICLE_REMOVED))
                                val index = saved.indexOfFirst { it._id == currentItem.id }
                                currentItem.bookmarkStatus = false
                                saved.removeAt(index)
                            }
                        }
                        // The flag, the adapter refresh and the save run in both branches, so the
                        // new list is persisted after every toggle.
                        AppState.bookmarksChanged = true
                        activity.articlesAdapter.notifyDataSetChanged()
                        avm.saveBookmarks(activity.preferences, saved)
                    }
                }
            }
            1 -> {
                // ROW TYPE FOR ARTICLES OPENED BY WEBSITE PATH
                val artList = host as List<MainContentElement>
                // java.net.URL throws MalformedURLException for a malformed website_url, so each
                // row's url must parse.
                val link = artList[position].website_url
                val path = URL(link).path
                val context = view.context
                // Each row is converted with an empty id and its url path, so the detail inputs
                // here are keyed by path rather than by id.
                val detailPageList = artList.mapTo(ArrayList(artList.size)) { ArticleDetailsInput("", URL(it.website_url).path) }
                Navigator.openArticleDetails(context, path, detailPageList)

            }

            2 -> {
                //ROW TYPE FOR SEARCH FRAGMENT
                when(view.id) {
                    R.id.layRecommended -> {
                        val sFrag = host as SearchFragment
                        // The story card event is logged before the guid check, so it is recorded
                        // even when no article opens.
                        sFrag.logValueSelected("Story_card(search)", "Story card (search)", sFrag.javaClass.simpleName)
                        // The row is read from the fragment's results adapter by position and cast
                        // to search item data.
                        val item = sFrag.resultsAdapter.getItem(position) as SearchItemsData
                        val articleId = item.guid
                        if (articleId != null) {
                            val title = item.title
                            sFrag.logArticleSelected("Search", articleId, title ?: "", javaClass.simpleName)
                            // Only the clicked search result goes into the detail list.
                            val detailPageList = ArrayList<ArticleDetailsInput>()
                            detailPageList.add(ArticleDetailsInput(articleId))
                            Navigator.openArticleDetails(sFrag.requireContext(), articleId, detailPageList)
                        }
                    }
                }

            }
            else -> {
                //ROW TYPE FOR TAG LANDING
                val activity = host as TagLandingActivity
                val resultList = activity.loadedArticles
                // The clicked item is looked up before the view id is checked, so every handled
                // view in this branch works on the same article.
                val clickedItem = resultList[position]

                when(view.id) {

                    R.id.layRecommended -> {
                        // An empty _id opens nothing; the _id serves both as the navigation key
                        // and as the logged article id.
                        if (clickedItem._id.isNotEmpty()) {
                            val url = clickedItem._id
                            val mobile = clickedItem.headlines.mobile
                            val title = if ((mobile ?: "").isEmpty()) clickedItem.headlines.basic ?: "" else clickedItem.headlines.mobile ?: ""
                            activity.logArticleSelected("Tag Landing", clickedItem._id, title, "TagLandingActivity")
                            val detailPageList =
                                    activity.loadedArticles.mapTo(ArrayList(activity.loadedArticles.size)) { ArticleDetailsInput(it._id) }
                            Navigator.openArticleDetails(activity, url, detailPageList)
                        }
                    }

                    R.id.sc_save -> {

                        // Toggle
                        activity.pendingArticles = BookmarkStore.bookmarks //get current state
                        // Create content element
                        val mobile = clickedItem.headlines.mobile
                        val headline = if ((mobile ?: "").isEmpty()) clickedItem.headlines.basic ?: "" else clickedItem.headlines.mobile ?: ""
                        val subHeadline = clickedItem.subheadlines?.basic
                        val authors = clickedItem.credits?.by
                        val section = clickedItem.taxonomy?.primary_section
                        // No bookmark entry is made when the article has no basic promo item;
                        // unlike the author branch, this entry keeps the article's website_url.
                        val contentElement = clickedItem.promo_items.basic?.let {
                            BookmarkContentElement(
                                    clickedItem._id,
                                    headline,
                                    subHeadline,
                                    clickedItem.label,
                                    clickedItem.publish_date,
                                    clickedItem.display_date,
                                    "",
                                    it,
                                    authors,
                                    "",
                                    "",
                                    clickedItem.website_url,
                                    section,
                                    null
                            )
                        }

                        // Look for existing
                        val existingIndex = activity.pendingArticles.indexOfFirst {
                            it._id == clickedItem._id
                        }

                        // indexOfFirst returns -1 when no stored bookmark has this _id, which is
                        // what selects the add branch.
                        if (existingIndex == -1) {
                            // Not found
                            clickedItem.isBookmarked = true
                            // The bookmark date is stamped only on newly added entries.
                            contentElement?.bookmarkDate = Date()
                            activity.showToast(activity.getString(R.string.ARTICLE_SAVED))
                            contentElement?.let { activity.pendingArticles.add(it) }

                        } else {
                            clickedItem.isBookmarked = false
                            activity.showToast(activity.getString(R.string.ARTICLE_REMOVED))
                            activity.pendingArticles.removeAt(existingIndex)
                        }

                        // Update the host
                        AppState.bookmarksChanged = true
                        // Unlike the author profile branch, this one also sets topicsChanged.
                        AppState.topicsChanged = true
                        (activity.viewModel as TagLandingViewModel).saveBookmarks(
                                (activity.viewModel as TagLandingViewModel).preferences,
                                activity.pendingArticles
                        )
                        // The adapter is refreshed after the save, so rows show the updated
                        // isBookmarked values.
                        activity.tagArticleAdapter.notifyDataSetChanged()
                    }

                    R.id.sc_tag -> {

                        val section = clickedItem.taxonomy.primary_section
                        // A missing primary section skips both the logging and the topic
                        // navigation; missing section fields become empty strings.
                        if (section != null) {
                            val sectionId = section._id ?: ""
                            val name = section.name ?: ""
                            activity.logSectionSelected("My News/My Topic", sectionId, name, "TagLandingActivity")
                            val sectionDescription = section.description ?: ""
                            val parentSectionId = section.parent_id ?: ""
                            Navigator.openTopic(activity, parentSectionId, sectionId, name, sectionDescription)
                        }
                    }
                }

            }
        }

    }
}
