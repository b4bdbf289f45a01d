/*
 * Routes taps on list rows to an action picked first by the listener's type and then by the tapped
 * view's id. For type 0 the row is read from FollowingViewModel.followedTopics, and the actions
 * run through a MyTopicContentFragment: toggling a bookmark, sharing, opening the article pager or
 * opening a section page. For other types the row comes from the ItemProvider, and each tap is
 * passed on as a trackArticleClick call on the EvneBexAdapter's listener, with an ArticleActions
 * name. A bookmark toggle updates the item, the list, the AppState flags, storage and the adapter
 * in that order.
 */
package app.bookmark.ui

import android.view.View
import app.evnebex.EvneBexAdapter
import bookmarks.BookmarkStore
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.ContentElement
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.ui.following.FollowingViewModel
import com.mobile.imi.utilities.Utils.ArticleActions
import com.the.national.R
import app.adapter.ListItemAdapter as ItemProvider
import listener.OnListItemViewClickListener
import app.navigation.Navigator
import app.access.AccessState
import state.AppState
import java.util.Date

// type 0 handles the My News/My Topic story cards, any other type the topic landing sections
class TopicItemClickListener(
    val type: Int,
    val adapter: Any,
    val activity: Any
): OnListItemViewClickListener {
    /**
     * The adapter and activity arguments are typed Any and cast by type: 0 needs a
     * FollowingViewModel and a MyTopicContentFragment, any other type an ItemProvider and a
     * EvneBexAdapter. Any other pairing throws ClassCastException.
     */
    override fun onListItemViewClick(position: Int, view: View) {
        when(type) {
            0 -> {
                val followingModel = adapter as FollowingViewModel
                // The position indexes followedTopics directly, so it must match the list's order.
                // A position out of range throws, and so does an element that is not a
                // ContentElement.
                val item = followingModel.followedTopics[position] as ContentElement
                when(view.id) {
                    R.id.iv_save-> {
                        val myTopicMyContentFragment = activity as MyTopicContentFragment

                        // The fragment's bookmarks are assigned from BookmarkStore.bookmarks
                        // before the lookup, so the toggle below works on the store's current
                        // list.
                        myTopicMyContentFragment.bookmarks = BookmarkStore.bookmarks
                        // The mobile headline is used unless it is null or empty, in which case
                        // basic is used. For example, mobile "" and basic "Rates rise" gives
                        // "Rates rise".
                        val composedHeadline = if (item.headlines.mobile.orEmpty()
                                .isEmpty()
                        ) item.headlines.basic else item.headlines.mobile
                        //Composing Bookmark Data
                        val bookmarkItem = BookmarkContentElement(
                            item._id,
                            composedHeadline.orEmpty(),
                            item.subheadlines?.basic,
                            item.label,
                            item.publish_date,
                            item.display_date,
                            "",
                            item.promo_items?.basic,
                            item.credits?.by,
                            "",
                            "",
                            item.website_url,
                            item.taxonomy?.primary_section,
                            Date()
                        )
                        //Adding or removing line from bookmark
                        val indexOfItem =
                            myTopicMyContentFragment.bookmarks.indexOfFirst { it._id == item._id }
                        // Bookmarks are matched by _id only. -1 means the story is not saved yet,
                        // so it is added. Otherwise the first match is removed, and any later
                        // duplicates stay.
                        if (indexOfItem == -1) {
                            // The isBookmarked flag on the row item is what the adapter refresh
                            // below redraws.
                            item.isBookmarked = true
                            myTopicMyContentFragment.showToast(myTopicMyContentFragment.getString(R.string.ARTICLE_SAVED))
                            myTopicMyContentFragment.bookmarks.add(bookmarkItem)
                            // Analytics gets the action name "Save" here and "Unsave" in the other
                            // branch.
                            myTopicMyContentFragment.logValueSelected(
                                "Saved article story cards",
                                "Save",
                                MyTopicContentFragment::class.java.simpleName)
                        } else {
                            myTopicMyContentFragment.logValueSelected(
                                "Saved article story cards",
                                "Unsave",
                                MyTopicContentFragment::class.java.simpleName)
                            item.isBookmarked = false
                            myTopicMyContentFragment.showToast(myTopicMyContentFragment.getString(R.string.ARTICLE_REMOVED))
                            myTopicMyContentFragment.bookmarks.removeAt(indexOfItem)
                        }
                        // Both flags are set on save and on unsave, so other screens see the
                        // change either way.
                        AppState.bookmarksChanged = true
                        AppState.topicsChanged = true
                        (myTopicMyContentFragment.viewModel as FollowingViewModel)
                            .saveBookmarks(
                                myTopicMyContentFragment.preferences,
                                myTopicMyContentFragment.bookmarks
                            )
                        // The whole list is redrawn after the flag and list changes, so the item's
                        // save icon shows its new state.
                        myTopicMyContentFragment.topicAdapter.notifyDataSetChanged()


                    }
                    R.id.iv_share->{

                        (activity as MyTopicContentFragment).logValueSelected("Saved article story cards",
                            "Share",
                            (activity as MyTopicContentFragment).javaClass.getSimpleName())
                        // The share title follows the same headline rule as the bookmark, falling
                        // back to basic when the mobile headline is empty.
                        val title = if (item.headlines.mobile.orEmpty()
                                .isEmpty()
                        ) item.headlines.basic else item.headlines.mobile
                        (activity as MyTopicContentFragment).shareWebsite(
                            item.website_url,
                            title.orEmpty(),"My News/My Topic"
                        )
                    }

                    R.id.parent_layout -> {
                        val articleId: String = item._id
                        val myTopicMyContentFragment = activity as MyTopicContentFragment
                        // A row with an empty _id does nothing, and nothing is logged for it.
                        if (articleId.isNotEmpty()) {
                            val composedHeadline = if (item.headlines.mobile.orEmpty()
                                    .isEmpty()
                            ) item.headlines.basic else item.headlines.mobile
                            myTopicMyContentFragment.logArticleSelected("My News/My Topic", item._id, composedHeadline.orEmpty(),
                                TopicItemClickListener::class.java.simpleName
                            )
                            val isLogged: Boolean = AccessState.isSubscribed
                            // Subscribers always open the article, and loadArticle is then
                            // never called. Otherwise the article opens only if loadArticle
                            // returns true.
                            if (isLogged || myTopicMyContentFragment.loadArticle(articleId)) {
                                // The pager gets one ArticleDetailsInput per followed item, in
                                // list order, while articleId picks the article shown first. The
                                // cast fails if followedTopics is not an ArrayList.
                                val topicArticleItems = followingModel.followedTopics as ArrayList<ContentElement>
                                val models =
                                    ArrayList<ArticleDetailsInput>(topicArticleItems.size)
                                for (itm in topicArticleItems) {
                                    models.add(ArticleDetailsInput(itm._id))
                                }
                                Navigator.openArticles(myTopicMyContentFragment.requireContext(), articleId, models)
                            }
                        }
                    }

                    R.id.sc_tag -> {
                        // Rows without a primary section ignore tag taps. Any missing section
                        // field is passed to openEvneBex as an empty string.
                        if(item.taxonomy.primary_section!=null){
                            val myTopicMyContentFragment = activity as MyTopicContentFragment
                            myTopicMyContentFragment.logValueSelected(
                                "Saved article story cards",
                                item.taxonomy.primary_section?.name ?: "",
                                myTopicMyContentFragment.javaClass.getSimpleName())
                            Navigator.openEvneBex(myTopicMyContentFragment.requireContext(),item.taxonomy.primary_section?.parent_id ?: "",
                                item.taxonomy.primary_section?._id ?: "",
                                item.taxonomy.primary_section?.name ?: "",
                                item.taxonomy.primary_section?.description ?: "",
                                1, "from_home_page")
                        }
                    }
                }

                return
            }
            else -> {

                when(view.id){
                    R.id.anchorItemLayout->{
                        val article = (adapter as ItemProvider).getItem(position) as MainContentElement
                        val pageAdapter = activity as EvneBexAdapter
                        // -1 stays as the marker when no page matches the article.
                        var pageNumber = -1
                        for (page in 0 until pageAdapter.itemCount){
                            // A page matches when its options.controlId equals the article url up
                            // to the first "#". For example, "living#top" is compared as "living",
                            // and a url with no "#" is compared whole. A null options or url
                            // throws here.
                            if((pageAdapter.items.get(page) as HomeLiveApiResponse).options!!.controlId == article.url!!.substringBefore("#")){
                                // The search stops at the first matching page, so later pages with
                                // the same controlId are never chosen.
                                pageNumber = page
                                break
                            }
                        }
                        // If no page matches, the tap is ignored and no tracking call is made.
                        if(pageNumber != -1)
                            pageAdapter.listener.trackArticleClick(article,pageNumber, ArticleActions.SCROLL_POSITION.name,article.url!!,"","",false,0)
                    }
                    R.id.gridItemLayout->{
                        val gridResponse = (adapter as ItemProvider).getItem(position) as MainContentElement
                        val evneBexAdapter = activity as EvneBexAdapter
                        // Grid taps always report page 0 and a fixed path, not the item's own url.
                        evneBexAdapter.listener.trackArticleClick(gridResponse,0, ArticleActions.GRID_ITEM.name,"living-in-uae/","","",false,0)
                    }
                    R.id.socialItemLayout->{
                        val socialResponse = (adapter as ItemProvider).getItem(position) as MainContentElement
                        val evneBexAdapter = activity as EvneBexAdapter
                        // Social taps pass the item's url, so a null url throws here.
                        evneBexAdapter.listener.trackArticleClick(socialResponse,0, ArticleActions.JOIN_NOW.name,socialResponse.url!!,"","",false,0)
                    }
                }
            }
        }

    }
}
