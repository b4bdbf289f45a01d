/*
 * Renders a home feed made of HomeLiveApiResponse sections, each turned into one row of this
 * RecyclerView. getItemViewType maps a section's cardsType, or its alignment as a fallback, to a
 * numeric type, and onCreateViewHolder inflates the matching holder and layout. onBindViewHolder
 * then branches on the holder's class. Most branches fill a nested ListItemAdapter in a
 * RecyclerView or ViewPager2, pick the card layout from cardsType again, and attach a click
 * listener that is given this adapter. Bookmark and selection flags are written onto the section's
 * elements during binding, so they reflect BookmarkStore at that moment.
 */
package app.evnebex

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.activity.ActivityHandler
import app.article.GalleryPageListener
import app.article.SectionClickListener
import app.ui.actions.ActionClickListener
import app.articles.enums.WebViewApiHelper
import bookmarks.BookmarkStore
import app.bookmark.ui.ArticleClickListener
import app.bookmark.ui.TopicItemClickListener
import app.databinding.LiveBannerBindingBase
import app.adapter.ListItemAdapter
import app.article.listeners.ActionClickListener as LoadMoreClickListener
import app.tracking.ArticleTracker
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.utilities.Utils.EmbeddedTypes
import com.mobile.imi.utilities.Utils.HorizontalMarginItemDecoration
import com.the.national.R
import java.util.Locale

/**
 * cardActions is never stored directly; it is handed to the ArticleTracker below, so every click
 * path that reaches the tracker ends in this eight-argument callback.
 */
internal class EvneBexAdapter(val context: Context, cardActions: (MainContentElement?, Int, String, String, String?, String?, Boolean, Int) -> Unit) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * One tracker instance is built here, and the next two fields are aliases that hold the same
     * object, so changing the tracker changes all three at once.
     */
    @JvmField val listener = ArticleTracker(cardActions)
    @JvmField val feedInteraction = listener
    @JvmField val actionListener = listener

    /**
     * Sections in display order; the class only appends to it, through addItems.
     */
    val items = arrayListOf<HomeLiveApiResponse>()

    /**
     * The id is just the row index, so an id follows a position rather than a particular section.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * New sections go after the existing ones without any duplicate check, and the full
     * notifyDataSetChanged rebinds every visible row, not only the appended range.
     */
    fun addItems(items: List<HomeLiveApiResponse>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Several card types share one view type: "video", "html" and "video-card" give 7, and
     * "social-icons" and "anchor-list" give 9. Any other cardsType falls back on alignment, so a
     * "storycard" section with alignment "tile" gives 3 (carousel) and one with any other
     * alignment gives 4, which onCreateViewHolder handles in its else branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.cardsType) {
            "banner" -> 5
            "matches" -> 6
            "video" -> 7
            "html" -> 7
            "buttons-list" -> 8
            "social-icons" -> 9
            "anchor-list" -> 9
            "video-card" -> 7
            "newsletter-subscribe" -> 10
            "load_more" -> 11
            "header" -> 1
            "navigation-dropdown" -> 12
            "dropcard" -> 2
            else -> if (item.alignment == "carousal" || item.alignment == "tile") 3 else 4
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This row is used by the newsletter branch below; the other branches read the same
        // section again under their own local names.
        val item = items[position]

        if (holder is HeaderViewHolder) {
            val items = items[position]
            val contentElement = items.result
            // Bookmark flags are cleared before the store is checked, so an element whose bookmark
            // was removed shows as unbookmarked after a rebind. Every element also gets the
            // section's options.
            contentElement?.let { list ->
                list.forEach { element ->
                    element.isBookmarked = false
                }
                list.forEach { element ->
                    element.options = items.options
                }
                val topicList = holder.itemView.findViewById<RecyclerView>(R.id.topicList)
                var adapterRes = 0
                // The card layout comes from the section's cardsType. Types not listed here leave
                // adapterRes at 0.
                when (items.cardsType) {
                    "storycard" -> adapterRes = R.layout.item_story_card_new
                    "tile" -> adapterRes = R.layout.item_story_card_new
                    "shortstory" -> adapterRes = R.layout.item_short_story
                    "thumbnail-left" -> adapterRes = R.layout.item_articles_thumb_left
                    "storyblockcard" -> adapterRes = R.layout.item_story_card_block_new
                    "thumbnail-right" -> adapterRes = R.layout.item_articles_thumb_right
                    "promocard" -> adapterRes = R.layout.item_promo_card
                    "thumbnail-left-2" -> adapterRes = R.layout.item_articles_thumb_left2
                    "thumbnail-right-2" -> adapterRes = R.layout.item_articles_thumb_right2
                    "call-to-action" -> adapterRes = R.layout.item_call_to_action
                }

                // With no card layout, binding stops here and the nested RecyclerView is not
                // touched.
                if(adapterRes==0) return
                val adapter = ListItemAdapter(adapterRes)
                // Mark the items that are already bookmarked
                for (element in BookmarkStore.bookmarks) {
                    val existingElement = list.find { it._id == element._id }
                    existingElement?.isBookmarked = true
                }
                // A non-empty section title is moved onto the first card as breaking-news text. A
                // null or empty title, or an empty list, skips this step.
                if (items.title?.isNotEmpty() == true) {
                    if (list.isNotEmpty()) {
                        list[0].breakingNews = (items.title)
                        list[0].breakingNewsStatus = (true)
                    }
                }
                // Holders are recycled, so the divider decoration is added only the first time;
                // without the count check every rebind would stack another divider.
                val divider = ContextCompat.getDrawable(context, R.drawable.ic_line)!!
                val dividerId = context.resources.getDimensionPixelSize(R.dimen._20dp)
                if (topicList.itemDecorationCount == 0)
                    topicList.addItemDecoration(TopicDividerDecoration(divider, dividerId))
                // A fresh layout manager and adapter replace whatever the recycled RecyclerView
                // held. The click listener is set after the items are added.
                topicList.layoutManager = LinearLayoutManager(holder.itemView.context)
                topicList.adapter = adapter
                adapter.addItems(list)
                adapter.clickListener = ArticleItemClickListener(
                    viewType = adapterRes,
                    adapter = adapter,
                    host = this
                )
            }
        } else if (holder is CarouselViewHolder) {
            val items = items[position]
            val contentElement = items.result
            // Here every cardsType resolves to a layout, because the else branch falls back to the
            // carousel story card.
            contentElement?.let { list ->
                val pageElement = holder.itemView.findViewById<ViewPager2>(R.id.topicPager)
                var adapterRes = 0
                when (items.cardsType) {
                    "storycard" -> adapterRes = R.layout.item_story_card_new_carousel
                    "storyblockcard" -> adapterRes = R.layout.item_story_card_block_new_carousel
                    "thumbnail-left" -> adapterRes = R.layout.item_articles_thumb_left
                    "thumbnail-right" -> adapterRes = R.layout.item_articles_thumb_right
                    "thumbnail-right-2" -> adapterRes = R.layout.item_articles_thumb_right2
                    else -> adapterRes = R.layout.item_story_card_new_carousel
                }
                val adapter = ListItemAdapter(adapterRes)
                // Stored bookmarks only set isBookmarked to true here; no flags are cleared first.
                for (element in BookmarkStore.bookmarks) {
                    val existingElement = list.find { it._id == element._id }
                    existingElement?.isBookmarked = true
                }
                // The offscreen limit equals the page count, so every page stays attached, for
                // example 6 cards give a limit of 6. The empty check matters because ViewPager2
                // rejects a limit of 0.
                pageElement.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                if (list.isNotEmpty()) {
                    pageElement.offscreenPageLimit = list.size
                }
                pageElement.adapter = adapter
                adapter.addItems(list)
                if (list.isNotEmpty()) {
                    pageElement.offscreenPageLimit = list.size
                }
                // The parallax offset in pixels is the sum of the two dimension resources.
                val offset =
                    context.resources.getDimension(R.dimen._40dp) + context.resources.getDimension(
                        R.dimen._0dp
                    )
                pageElement.setPageTransformer(ParallaxPageTransformer(offset))
                // As with the list divider, the margin decoration is added only once per recycled
                // pager.
                if (pageElement.itemDecorationCount == 0)
                    pageElement.addItemDecoration(
                        HorizontalMarginItemDecoration(
                            context,
                            R.dimen._60dp
                        )
                    )
                (pageElement.getTag(R.id.topicPager) as? ViewPager2.OnPageChangeCallback)?.let {
                    pageElement.unregisterOnPageChangeCallback(it)
                }
                val pageCallback = GalleryPageListener(
                    this,
                    2
                )
                pageElement.registerOnPageChangeCallback(pageCallback)
                pageElement.setTag(R.id.topicPager, pageCallback)

                // This listener gets the whole section, not only the element list.
                adapter.clickListener = ArticleClickListener(
                    items,
                    adapter,
                    1,
                    holder = this
                )
            }
        } else if (holder is FooterViewHolder) {
            // The header shows the section title. The navigation link appears when sectionId has
            // more than one character, or when parent_id contains "tags" in any case. For example,
            // a null sectionId with parent_id "News-Tags" shows the link, while sectionId "a" with
            // a null parent_id hides it.
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.topicHeader).text = item.title
            if (item.sectionId?.length ?: 0 > 1 || (item.parent_id ?: "")
                    .lowercase(Locale.ROOT).contains("tags")) {
                holder.itemView.findViewById<TextView>(R.id.topicHeaderNavigation).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.topicHeaderNavigation).setOnClickListener(
                    ArticleActionClickListener(
                        this,
                        item,
                        1
                    )
                )
            } else {
                holder.itemView.findViewById<TextView>(R.id.topicHeaderNavigation).visibility =
                    View.GONE
            }
        } else if (holder is ArticleViewHolder) {
            val item = items[position]
            // The binding is taken from the already inflated banner view. Both uses go through ?.,
            // so nothing is set if no binding comes back.
            val binding = DataBindingUtil.bind<LiveBannerBindingBase>(holder.itemView)
            binding?.apply {
                setVariable(1, item)
            }
            binding?.container?.setOnClickListener(
                ArticleActionClickListener(
                    this,
                    item,
                    0
                )
            )
        } else if (holder is DetailViewHolder) {
            // The subscribe card only needs its button wired; it binds no data from the section.
            holder.itemView.findViewById<AppCompatTextView>(R.id.subscribe)
                .setOnClickListener(ActionClickListener(this, 8))
        } else if (holder is PromoViewHolder) {
            val item = items[position]
            val layoutVideoPromo = holder.itemView.findViewById<LinearLayout>(R.id.layout_promo_video)

            // Only "html" is embedded as raw markup; "video" and "video-card" go down the video
            // path.
            val embeddedType =
                if (item.cardsType == "html") EmbeddedTypes.RAWHTML else EmbeddedTypes.VIDEO

            if (embeddedType == EmbeddedTypes.RAWHTML) {
                // Raw HTML sections must have options with content, or the !! throws.
                val embedHTMLString = item.options!!.content
                // Old content is removed first, so a rebound holder holds one embedded view, not
                // one per bind.
                layoutVideoPromo.removeAllViews()
                // A style rule that hides elements of class app-hidden is put in front of the
                // section's markup.
                layoutVideoPromo.addView(
                    WebViewApiHelper.createEmbeddedViewWithDefaults(
                        layoutVideoPromo.context,
                        "<style>.app-hidden{display:none;} </style> " + embedHTMLString,
                        "",
                        embeddedType,
                        ActivityHandler(this.context as Activity)
                    )
                )

            } else {
                // The video path needs a non-null result with at least one element, and it only
                // reads the first one. If that element has no streams, nothing is added and the
                // layout keeps its previous content.
                val videoData = item.result!![0]
                if (videoData.streams != null && videoData.streams!!.size > 0) {
                    // The page autoplays an HTML5 video using the promo image as poster. The
                    // script calls Android.onVideoPlay() when the video's "playing" event fires,
                    // so the embedded view is expected to expose a JavaScript object named
                    // Android.
                    var embedHTMLString =
                        "<script language=\"javascript\">\n" +
                                "    document.addEventListener(\"DOMContentLoaded\", init, false);\n" +
                                "\n" +
                                "    function init() {\n" +
                                "        var _video = document.getElementById(\"video\");\n" +
                                "        _video.addEventListener(\"playing\", play_clicked, false);\n" +
                                "    }\n" +
                                "\n" +
                                "    function play_clicked() {\n" +
                                "        Android.onVideoPlay();\n" +
                                "    }\n" +
                                "</script>\n" +
                                "<video type=\"video\" id = \"video\" poster=" + "${videoData.promo_image!!.url} preload=\"meta\" width=\"100%\" autoplay=\"true\" controls" +
                                " controlsList=\"nodownload\" playsinline=\"\">"
                    // Each stream becomes one source element, tried in list order by the browser.
                    // A stream_type of "mp4" gives type="video/mp4".
                    for (j in 0 until videoData.streams!!.size) {
                        embedHTMLString += "\n<source type=\"video/${videoData.streams!!.get(j).stream_type}\" src=${
                            videoData.streams!!.get(j).url
                        }>"
                    }
                    embedHTMLString += "\n</video>"

                    layoutVideoPromo.removeAllViews()
                    layoutVideoPromo.addView(
                        WebViewApiHelper.createEmbeddedViewWithDefaults(
                            layoutVideoPromo.context,
                            embedHTMLString,
                            "",
                            embeddedType,
                            ActivityHandler(this.context as Activity)
                        )
                    )
                }
            }
        } else if (holder is EmptyViewHolder) {
            // Selection flags are cleared on all elements, then set on the element at
            // options.selectedIndex, whose text becomes the header. The index must be inside the
            // list and that element's text must be non-null, or this throws.
            val items = items[position]
            items.result?.let { list ->
                list.forEach { element -> element.isSelected = false }
                var headerText = ""
                if (items.options?.selectedIndex != null) {
                    list[items.options!!.selectedIndex!!].isSelected = true
                    headerText = list[items.options!!.selectedIndex!!].text!!
                }
                // The grid layout, the RecyclerView id and the title view all depend on cardsType.
                // "anchor-list" shares the social-icons ids because both use the same inflated
                // layout. Other types get detached new views, and binding then stops at the
                // adapterRes check below.
                var adapterRes = 0
                when (items.cardsType) {
                    "buttons-list" -> adapterRes = R.layout.item_menu_grid_view
                    "social-icons" -> adapterRes = R.layout.item_social_grid_view
                    "anchor-list" -> adapterRes = R.layout.item_anchor_list
                }
                     val topicList =  when (items.cardsType) {
                    "buttons-list" -> holder.itemView.findViewById<RecyclerView>(R.id.livingInMenu)
                    "social-icons" -> holder.itemView.findViewById<RecyclerView>(R.id.socialIconMenu)
                    "anchor-list" -> holder.itemView.findViewById<RecyclerView>(R.id.socialIconMenu)
                    else -> RecyclerView(context)
                }
                val txtTitle = when (items.cardsType) {
                    "buttons-list" -> holder.itemView.findViewById<AppCompatTextView>(R.id.titleText)
                    "social-icons" -> holder.itemView.findViewById<AppCompatTextView>(R.id.tv_article_title)
                    "anchor-list" -> holder.itemView.findViewById<AppCompatTextView>(R.id.tv_article_title)
                    else -> AppCompatTextView(context)
                }
                // Anchor lists use two columns and the other grids use three.
                val spanCount = if(items.cardsType== "anchor-list") 2 else 3
                // Buttons lists show the selected element's text as their title. Social icons
                // always show options.headline. Anchor lists show options.headerText only when it
                // is non-empty; in each case where a title is hidden it is set to GONE.
                if (items.cardsType == "buttons-list") {
                    if (headerText.isNotEmpty()) {
                        txtTitle?.text = headerText
                        txtTitle?.visibility = View.VISIBLE
                    } else {
                        txtTitle?.visibility = View.GONE
                    }
                }else if (items.cardsType== "social-icons") {
                    txtTitle?.text = items.options!!.headline
                    txtTitle?.visibility = View.VISIBLE
                }else if (items.cardsType== "anchor-list") {
                    if(items.options!!.headerText!=null && items.options!!.headerText!!.isNotEmpty()) {
                        txtTitle?.text = items.options!!.headerText
                        txtTitle?.visibility = View.VISIBLE
                    } else {
                        txtTitle?.visibility = View.GONE
                    }
                }

                // The grid itself is filled only for the three known types; the title handling
                // above still runs first.
                if(adapterRes==0) return
                val adapter = ListItemAdapter(adapterRes)
                topicList.layoutManager = GridLayoutManager(holder.itemView.context, spanCount)
                topicList.adapter = adapter
                adapter.addItems(list)
                adapter.clickListener = TopicItemClickListener(
                    1,
                    adapter,
                    this
                )
            }
        } else if (holder is OverlayViewHolder) {
            // Newsletter sections always use the subscribe card layout, whatever their cardsType.
            val items = items[position]
            val contentElement = items.result
            contentElement?.let { list ->
                val topicList = holder.itemView.findViewById<RecyclerView>(R.id.topicList)
                val adapterRes = R.layout.item_newsletter_subscribe
                val adapter = ListItemAdapter(adapterRes)
                val divider = ContextCompat.getDrawable(context, R.drawable.ic_line)!!
                val dividerId = context.resources.getDimensionPixelSize(R.dimen._20dp)
                if (topicList.itemDecorationCount == 0)
                    topicList.addItemDecoration(TopicDividerDecoration(divider, dividerId))
                topicList.layoutManager = LinearLayoutManager(holder.itemView.context)
                topicList.adapter = adapter
                adapter.addItems(list)
                // This listener also gets the RecyclerView and the row's section, read at the top
                // of this method.
                adapter.clickListener = NewsletterClickListener(
                    adapter, topicList, this, item
                )
            }
        } else if (holder is LinkViewHolder) {
            // The dropdown content is not shown at bind time. The element list, a fresh
            // ListItemAdapter and the holder's owner are handed to the icon's click listener,
            // which works with them when the icon is tapped.
            val items = items[position]
            items.result?.let { list ->
                val allMenuList = holder.owner
                val cnlmain = holder.itemView.findViewById<ConstraintLayout>(R.id.itemNoDivider)
                val livingInUAEMenu = holder.itemView.findViewById<AppCompatImageView>(R.id.livingInUAEMenu)
                var adapterModal = ListItemAdapter(R.layout.item_living_in_drop_down_list)
                livingInUAEMenu.setOnClickListener(
                    SectionClickListener(allMenuList,livingInUAEMenu,adapterModal,list,holder)
                )
            }
        } else if (holder is ImageViewHolder) {
            // The listener captures the position at bind time, which is the load-more row's index
            // in items when it was last bound.
            holder.itemView.setOnClickListener(
                LoadMoreClickListener(
                    position, 1, this
                )
            )
        }
    }


    /**
     * Each view type picks a holder class and a layout. Types 8 and 9 both give EmptyViewHolder,
     * with the plain grid or the social grid layout, and the bind code finds its RecyclerView by
     * id according to cardsType. Type 6 gives a LoadingViewHolder, which has no branch in
     * onBindViewHolder. Type 4 and any other number fall to the else branch, which inflates the
     * same layout as type 10.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            7 -> PromoViewHolder(
                this,
                LayoutInflater.from(context)
                    .inflate(R.layout.item_article_video_card, parent, false)
            )
            5 -> ArticleViewHolder(
                this,
                LayoutInflater.from(context)
                    .inflate(R.layout.item_worldcup_banner, parent, false)
            )
            6 -> LoadingViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_matches, parent, false)
            )
            8 -> EmptyViewHolder(
                this,
                LayoutInflater.from(context)
                    .inflate(R.layout.evnebex_adapter_item_grid, parent, false)
            )
            9 -> EmptyViewHolder(
                this,
                LayoutInflater.from(context)
                    .inflate(R.layout.evnebex_adapter_item_social_grid, parent, false)
            )
            10 -> OverlayViewHolder(
                this,
                LayoutInflater.from(context).inflate(R.layout.evnebex_adapter_item, parent, false)
            )
            11 -> ImageViewHolder(
                this,
                LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false)
            )
            3 -> CarouselViewHolder(
                this,
                LayoutInflater.from(context).inflate(R.layout.evnebex_adapter_item_pager, parent, false)
            )
            1 -> FooterViewHolder(this,
                LayoutInflater.from(context).inflate(R.layout.evnebex_adapter_header_item, parent, false)
            )
            2 -> DetailViewHolder(
                this,
                LayoutInflater.from(context).inflate(R.layout.card_subscribe, parent, false)
            )
            12 -> LinkViewHolder(this,
                LayoutInflater.from(context)
                    .inflate(R.layout.articledetails_dropdown_header_item, parent, false)
            )
            else -> HeaderViewHolder(this,
                LayoutInflater.from(context).inflate(R.layout.evnebex_adapter_item, parent, false)
            )
        }
    }

}
