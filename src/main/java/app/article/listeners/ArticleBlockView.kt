/*
 * Builds the blocks of an article detail screen as vertical LinearLayouts assembled in code, with
 * one constructor overload per block: a pull quote, an author byline with date, a read-more list,
 * a single or lead image, an image carousel and a tag strip. Each constructor creates its child
 * views, styles them from app styles and fonts, scales their text through
 * CommonUtils.setTextSizeByScale and attaches listener objects that receive the indexes and lists
 * they need. Image URLs go through CommonUtils.getResizedUrl and are loaded with Glide. List
 * inputs are untyped and cast element by element to Item, Content or Tag.
 */
package app.article.listeners

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mobile.imi.data.responsemodels.Content
import com.mobile.imi.data.responsemodels.ImageAuth
import com.mobile.imi.data.responsemodels.ImageResults
import com.mobile.imi.data.responsemodels.Item
import com.mobile.imi.data.responsemodels.Tag
import com.mobile.imi.utilities.Utils.CommonUtils
import com.mobile.imi.utilities.Utils.NestedScrollableHost
import com.the.national.R
import app.article.ResponseHandler
import app.article.ImageSliderAdapter
import app.popup.ClickHandler

/**
 * The overload picks the block, and overloads are told apart only by parameter types. The carousel
 * (Context, ArrayList<*>) and the tag strip (Context, ArrayList<*>, String?) differ only by the
 * trailing color, and the read-more list (Context, ArrayList<*>, Int) differs from the image block
 * (Context, Content, Int) only by the second argument's type.
 */
class ArticleBlockView : LinearLayout {

    /**
     * Pull quote: quote icon, quote body and author line stacked vertically, with 20dp side and
     * 24dp top and bottom padding.
     */
    constructor(context: Context, quote: String, author: String) : super(context) {
        val quoteImage = ImageView(context)
        quoteImage.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        quoteImage.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(context).load(R.drawable.ic_quote)
            .into(quoteImage)
        CommonUtils.setViewSizeByScale(quoteImage)
        val quoteText = TextView(context)
        quoteText.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Legacy HTML mode renders inline markup in the quote, so formatting tags appear styled
        // rather than as raw text.
        quoteText.text = Html.fromHtml(quote, Html.FROM_HTML_MODE_LEGACY)
        quoteText.setTextAppearance(R.style.article_quote)
        // The typeface and text scaling come after setTextAppearance, because applying the
        // appearance later would reset the font and the scaled size.
        quoteText.setTypeface(resources.getFont(R.font.acuminproextracond_regular), Typeface.NORMAL)
        CommonUtils.setTextSizeByScale(quoteText)
        quoteText.setTextIsSelectable(true)
        val quoteAuthor = TextView(context)
        quoteAuthor.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 8dp top padding separates the author line from the quote body.
        quoteAuthor.setPadding(0, resources.getDimensionPixelSize(R.dimen._8dp), 0, 0)
        quoteAuthor.text = author
        quoteAuthor.setTextAppearance(R.style.article_quote_author)
        quoteAuthor.setTypeface(resources.getFont(R.font.acuminprosemicond_light), Typeface.NORMAL)
        CommonUtils.setTextSizeByScale(quoteAuthor)
        quoteAuthor.setTextIsSelectable(true)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setPadding(
            resources.getDimensionPixelSize(R.dimen._20dp),
            resources.getDimensionPixelSize(R.dimen._24dp),
            resources.getDimensionPixelSize(R.dimen._20dp),
            resources.getDimensionPixelSize(R.dimen._24dp)
        )
        addView(quoteImage)
        addView(quoteText)
        addView(quoteAuthor)
    }

    /**
     * Byline: author names flow onto wrapping lines, separated by deliminator, with the formatted
     * date underneath, all nested in a padded horizontal row.
     */
    constructor(
        conText: Context, authors: List<*>, url: String, date: String?,
        listener: ResponseHandler? = null, deliminator: String = "|"
    ) : super(conText) {
        orientation = VERTICAL

        val textLayout = LinearLayout(context)
        textLayout.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        textLayout.orientation = VERTICAL
        textLayout.setPadding(resources.getDimensionPixelSize(R.dimen._4dp), 0, 0, 0)

        val authorLayout = ConstraintLayout(context)
        authorLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val flowLayout = Flow(context)
        flowLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The values 0 and 1 are Flow's HORIZONTAL_ALIGN_START and WRAP_CHAIN. Together with the
        // zero bias and packed chain, they keep names left-aligned and let them continue on a new
        // line when the row is full.
        flowLayout.setHorizontalAlign(0)
        flowLayout.setHorizontalBias(0f)
        flowLayout.setHorizontalStyle(Flow.CHAIN_PACKED)
        flowLayout.setWrapMode(1)

        // The Flow helper must be a child of the same ConstraintLayout as the views it positions.
        authorLayout.addView(flowLayout)

        authors.forEachIndexed { index, authorName ->
            val authorText = TextView(context)
            authorText.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Every name except the last gets the separator appended. For example, ["A","B","C"]
            // with "|" gives "A | ", "B | " and "C". The other elements are turned into strings by
            // the template, but the last is cast to CharSequence, so it must be text.
            if (index < authors.size - 1)
                authorText.text = "$authorName $deliminator "
            else
                authorText.text = authorName as CharSequence?
            authorText.id = ViewCompat.generateViewId()
            authorText.setTextAppearance(R.style.article_author)
            authorText.setTypeface(
                resources.getFont(R.font.acuminpro_regular),
                Typeface.BOLD
            )
            authorText.setIncludeFontPadding(false)
            CommonUtils.setTextSizeByScale(authorText)
            // Inserting at index puts the names ahead of the Flow helper among the
            // ConstraintLayout's children. Each view is then registered with the Flow.
            authorLayout.addView(authorText, index)
            flowLayout.addView(authorText)
            // Each name gets its own handler, which carries its list position and the optional
            // listener, so clicks can be told apart by index.
            authorText.setOnClickListener(
                ActionClickListener(
                    index,
                    0,
                    listener
                )
            )
        }

        val dateText = TextView(context)
        dateText.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dateText.setPadding(0, resources.getDimensionPixelSize(R.dimen._4dp), 0, 0)
        // A null or empty date leaves the date line blank. Any exception from
        // convertIsoToReqFormat is printed here and also leaves it blank, so the byline is still
        // built.
        try {
            if (date != null)
                if (date.isNotEmpty()) {
                    dateText.text = CommonUtils.convertIsoToReqFormat(
                        date,
                        CommonUtils.storyFormatter
                    )
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dateText.setTextAppearance(R.style.author_date)
        CommonUtils.setTextSizeByScale(dateText)
        // Names sit above the date inside textLayout, which has a 4dp start inset. The outer row
        // adds 16dp start and bottom padding.
        textLayout.addView(authorLayout)
        textLayout.addView(dateText)

        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = HORIZONTAL
        linearLayout.setPadding(resources.getDimensionPixelSize(R.dimen._16dp), 0, 0, resources.getDimensionPixelSize(R.dimen._16dp))
        linearLayout.addView(textLayout)
        addView(linearLayout)
    }

    /**
     * Read-more list: a heading followed by a white panel of rows, each row handled by
     * ArticleOpenListener.
     */
    constructor(context: Context, items: ArrayList<*>, position: Int) : super(context) {

        val readMoreText = "READ MORE"

        val readMoreTextView = TextView(context)
        readMoreTextView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        readMoreTextView.text = readMoreText
        readMoreTextView.setTextAppearance(R.style.article_read_more)
        CommonUtils.setTextSizeByScale(readMoreTextView)

        val readMoreItems = LinearLayout(context)
        val readMoreLayoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        readMoreLayoutParams.setMargins(
            0,
            resources.getDimensionPixelSize(R.dimen._12dp),
            0,
            0
        )
        readMoreItems.layoutParams = readMoreLayoutParams
        readMoreItems.orientation = VERTICAL
        readMoreItems.setBackgroundResource(R.color.white)

        items.forEachIndexed { index, readMoreData ->
            val itemTextView = TextView(context)
            itemTextView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each element must be an Item, or this cast fails. Its content becomes the row text,
            // cut to two lines with an ending ellipsis.
            itemTextView.text = (readMoreData as Item).content
            // Rows get 15dp above and below. The first row loses its top padding only when the
            // heading string is empty, which is also the case in which the heading view is left
            // out below.
            var paddingTop = resources.getDimensionPixelSize(R.dimen._15dp)
            if (readMoreText.isEmpty() && index == 0)
                paddingTop = 0
            itemTextView.setPadding(
                0,
                paddingTop,
                0,
                resources.getDimensionPixelSize(R.dimen._15dp)
            )
            itemTextView.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen._20dp)
            // The left icon and the right arrow sit 20dp from the text. The style is applied next,
            // and text scaling comes last so the style does not reset the scaled size.
            itemTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_article_read_more_blue,
                0,
                R.drawable.ic_right_arrow_blue,
                0
            )
            itemTextView.setTextAppearance(R.style.article_read_more_content)
            itemTextView.maxLines = 2
            itemTextView.ellipsize = TextUtils.TruncateAt.END
            CommonUtils.setTextSizeByScale(itemTextView)
            // The listener receives the whole list, the row index and this block, rather than the
            // single item.
            itemTextView.setOnClickListener(ArticleOpenListener(items, index, this))
            readMoreItems.addView(itemTextView)
            // Separators go only between rows, so n items get n - 1 lines; for example, 3 rows get
            // 2 lines. Each line is inset 35dp on both sides.
            if (index < items.size - 1) {
                val lineView = View(context)
                val linParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                linParams.setMargins(
                    resources.getDimensionPixelSize(R.dimen._35dp),
                    0,
                    resources.getDimensionPixelSize(R.dimen._35dp),
                    0
                )
                lineView.layoutParams = linParams
                lineView.setBackgroundResource(R.drawable.ic_line)
                readMoreItems.addView(lineView)
            }
        }

        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        orientation = VERTICAL
        setPadding(
            resources.getDimensionPixelSize(R.dimen._20dp),
            resources.getDimensionPixelSize(R.dimen._30dp),
            resources.getDimensionPixelSize(R.dimen._20dp),
            resources.getDimensionPixelSize(R.dimen._30dp)
        )
        // The heading is added before the panel so that it appears above the rows.
        if (readMoreText.isNotEmpty())
            addView(readMoreTextView)
        addView(readMoreItems)
    }

    /**
     * Image block: i == 6 selects the lead-art layout with an info and close overlay, and any
     * other value gives a plain image with an optional caption below it. Both branches build the
     * image URL the same way, through getResizedUrl at the article detail ratio.
     */
    constructor(context: Context, content: Content, i: Int) : super(context) {
        if (i != 6) {

            // ImageAuth receives only content.auth?.`1`, which is null whenever auth is null.
            var url = CommonUtils.getResizedUrl(
                context,
                ImageResults(
                    content.url, ImageAuth(content.auth?.`1`),
                    content.resized_params,
                    content.resizedUrl, content.focal_point
                ),
                CommonUtils.articleDetailsImgRatio,
                content.type
            )

            val linLayoutParams =
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            orientation = VERTICAL
            // linLayoutParams becomes this block's params and, below, the image's params too. The
            // two views share one object, so the bottom margin set on it afterwards applies to
            // both.
            layoutParams = linLayoutParams

            val imageView = AppCompatImageView(getContext());
            linLayoutParams.setMargins(
                0, 0, 0, context.resources.getDimensionPixelSize(R.dimen._10dp)
            )
            imageView.layoutParams = linLayoutParams
            Glide.with(context).load(url).into(imageView)
            addView(imageView)
            // The caption view is created only for a non-null, non-empty caption. It gets 20dp
            // side and 8dp vertical padding and stays selectable.
            if (content.caption != null && content.caption!!.isNotEmpty()) {
                val caption = TextView(context)
                caption.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                caption.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen._20dp),
                    context.resources.getDimensionPixelSize(R.dimen._8dp),
                    context.resources.getDimensionPixelSize(R.dimen._20dp),
                    context.resources.getDimensionPixelSize(R.dimen._8dp)
                )
                caption.setTextAppearance(R.style.pager_caption)
                caption.text = content.caption
                CommonUtils.setTextSizeByScale(caption)
                caption.setTextIsSelectable(true)
                addView(caption)
            }
        } else {

            var url = CommonUtils.getResizedUrl(
                context,
                ImageResults(
                    content.url, ImageAuth(content.auth?.`1`),
                    content.resized_params, content.resizedUrl, content.focal_point
                ),
                CommonUtils.articleDetailsImgRatio,
                content.type
            )

            val linLayoutParams =
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            linLayoutParams.setMargins(
                0,
                0,
                0,
                getContext().resources.getDimensionPixelSize(R.dimen._16dp)
            )
            orientation = VERTICAL
            layoutParams = linLayoutParams

            // Inflating with a null root means the XML root's layout attributes are not applied.
            // The view is added to this block with LinearLayout's default params.
            val leadImageLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.view_leadart_image, null);
            val leadImageView =
                leadImageLayout.findViewById<ImageView>(R.id.iv_leadart_article_image)
            val infoImageView = leadImageLayout.findViewById<ImageView>(R.id.iv_leadart_info)
            val closeImageView = leadImageLayout.findViewById<ImageView>(R.id.iv_leadart_close)
            val infoLayout = leadImageLayout.findViewById<ConstraintLayout>(R.id.vv_leadart_info)
            // The info handler and the close handler are both given the same info icon and info
            // panel views, so either tap acts on that same pair.
            infoImageView.setOnClickListener(
                ArticleViewClickListener(
                    context,
                    infoImageView,
                    infoLayout,
                    1
                )
            )
            closeImageView.setOnClickListener(
                ClickHandler(
                    4,
                    infoImageView,
                    infoLayout
                )
            )
            // Without a caption, the info icon is made INVISIBLE rather than GONE. It keeps its
            // space in the layout, but an invisible view receives no taps.
            if (content.caption != null && content.caption!!.isNotEmpty()) {
                val caption = leadImageLayout.findViewById<TextView>(R.id.tv_img_caption)
                caption.text = content.caption
                CommonUtils.setTextSizeByScale(caption)
                caption.setTextIsSelectable(true)
            } else infoImageView.visibility = View.INVISIBLE
            // Priority.IMMEDIATE asks Glide to load this lead image ahead of requests with normal
            // priority.
            Glide.with(context).load(url).priority(Priority.IMMEDIATE).into(leadImageView)
            addView(leadImageLayout)
        }
    }

    /**
     * Carousel: a fixed-height ViewPager2 over the resized image URLs with left and right step
     * arrows, followed by a caption, an image-count link and a short divider.
     */
    constructor(context: Context, content: ArrayList<*>) : super(context) {
        val carouselLayout = RelativeLayout(context)
        val carouselLayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        carouselLayoutParams.setMargins(
            0,
            resources.getDimensionPixelSize(R.dimen._20dp), 0, 0
        )
        carouselLayout.layoutParams = carouselLayoutParams
        carouselLayout.setBackgroundColor(context.getColor(R.color.colorPrimary))

        val hostParent = NestedScrollableHost(context)
        hostParent.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // The pager height is fixed at 310dp, while its width matches the host.
        val pager = ViewPager2(context)
        pager.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen._310dp)
        )
        val urlList = ArrayList<String>()
        // Every element must be a Content. Each one becomes one resized URL in the same order, so
        // pager positions line up with content indexes.
        content.forEach {
            val url = (it as Content)
            var resizedUrl = CommonUtils.getResizedUrl(
                context,
                ImageResults(
                    url.url, ImageAuth(url.auth?.`1`),
                    url.resized_params,
                    url.resizedUrl, url.focal_point
                ),
                CommonUtils.articleDetailsImgRatio,
                url.type
            )
            urlList.add(resizedUrl)
        }
        val stepLeft = ImageView(context)
        val stepLeftLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        stepLeftLayoutParams.setMargins(resources.getDimensionPixelSize(R.dimen._20dp), 0, 0, 0)
        stepLeftLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        stepLeft.layoutParams = stepLeftLayoutParams
        // The left arrow starts dimmed at 0.3 alpha while the pager opens on page 0, and the right
        // arrow starts fully opaque.
        stepLeft.alpha = 0.3f
        stepLeft.setImageResource(R.drawable.ic_left_arrow)
        // The two step handlers differ only in the flag passed with the pager: 0 here and 1 for
        // the right arrow.
        stepLeft.setOnClickListener(PageStepClickListener(pager, 0))

        val stepRight = ImageView(context)
        val stepRightLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        stepRightLayoutParams.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen._20dp), 0)
        stepRightLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        stepRightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        stepRight.layoutParams = stepRightLayoutParams
        stepRight.setImageResource(R.drawable.ic_right_arrow)
        stepRight.setOnClickListener(
            PageStepClickListener(
                pager,
                1
            )
        )

        val caption = AppCompatTextView(context)
        caption.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        caption.setPadding(
            resources.getDimensionPixelSize(R.dimen._20dp),
            resources.getDimensionPixelSize(R.dimen._8dp),
            resources.getDimensionPixelSize(R.dimen._20dp),
            resources.getDimensionPixelSize(R.dimen._8dp)
        )
        caption.setTextAppearance(R.style.pager_caption)
        caption.setTypeface(resources.getFont(R.font.acuminprosemicond_light), Typeface.NORMAL)
        CommonUtils.setTextSizeByScale(caption)

        val imageCount = TextView(context)
        imageCount.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        imageCount.setPadding(resources.getDimensionPixelSize(R.dimen._20dp), 0, 0, 0)
        // The count uses content.size, so it counts every element passed in.
        imageCount.text = "View all ${content.size} images"
        imageCount.setTextAppearance(R.style.view_all_images)
        // Tapping the count passes this block and the whole content list to
        // ArticleViewClickListener with 0, whereas the lead-image info icon passes its own views
        // with 1.
        imageCount.setOnClickListener(
            ArticleViewClickListener(
                context,
                this,
                content,
                0
            )
        )
        CommonUtils.setTextSizeByScale(imageCount)

        val horizontalLine = View(context)
        // The divider is 60dp by 1dp, inset 20dp from the start, with 16dp above and 24dp below,
        // in a fixed color.
        val horizontalLineLayoutParams = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen._60dp),
            resources.getDimensionPixelSize(R.dimen._1dp)
        )
        horizontalLineLayoutParams.setMargins(
            resources.getDimensionPixelSize(R.dimen._20dp),
            resources.getDimensionPixelSize(R.dimen._16dp),
            0,
            resources.getDimensionPixelSize(R.dimen._24dp)
        )
        horizontalLine.layoutParams = horizontalLineLayoutParams
        horizontalLine.setBackgroundColor(Color.parseColor("#DFE2E3"))

        // Children are added in drawing order: first the host holding the pager, then the arrows.
        // This way the arrows draw on top of the pager inside the RelativeLayout.
        hostParent.addView(pager)
        carouselLayout.addView(hostParent)
        carouselLayout.addView(stepLeft)
        carouselLayout.addView(stepRight)
        orientation = VERTICAL
        addView(carouselLayout)
        addView(caption)
        addView(imageCount)
        addView(horizontalLine)
        // With offscreenPageLimit equal to the image count, every page is kept built once created
        // instead of being recycled as the user swipes.
        pager.adapter = ImageSliderAdapter(context, R.layout.image_slider_item, urlList)
        pager.offscreenPageLimit = urlList.size
        // The caption starts with the first item's trimmed caption. The tag keeps its own copy of
        // that full trimmed string, separate from the displayed text.
        if (content.isNotEmpty()) {
            caption.text = (content[0] as Content).caption?.trim()
            caption.tag = (content[0] as Content).caption?.trim()
        }
        // post queues the runnable on the view's message queue, so it runs after this constructor
        // returns, when the caption text is already set.
        caption.post(ReadMoreRunnable(caption, 0))
        caption.setTextIsSelectable(true)
        // CaptionPageChangeListener gets both arrows, the pager, the caption and the content list,
        // which are the same objects set up above.
        pager.registerOnPageChangeCallback(
            CaptionPageChangeListener(
                stepLeft, stepRight, pager,
                caption, content
            )
        )
    }


    /**
     * Tag strip: one chip per tag with a non-blank name, positioned by the Flow in
     * flowview_article_tag and tinted with the optional color.
     */
    constructor(
        context: Context,
        tags: ArrayList<*>,
        color: String?
    ) : super(context) {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val view = LayoutInflater.from(context).inflate(R.layout.flowview_article_tag, null)
        val flow = view.findViewById<Flow>(R.id.sectionsFlow) as ConstraintHelper
        val sectionLayout = view.findViewById<ConstraintLayout>(R.id.laySectionItem) as ViewGroup
        // Tags whose name is null, empty or blank after trimming are skipped. The index still
        // counts them, so it stays the position in the full tags list passed to TagClickListener.
        tags.forEachIndexed { index, s ->
            if (!(s as Tag).name?.trim().isNullOrEmpty()) {
                val tagView =
                    LayoutInflater.from(context).inflate(R.layout.item_tag_view, null)
                val tagTextView = tagView.findViewById<AppCompatTextView>(R.id.text_sub_section)
                // A null or empty color keeps the layout's default look. Otherwise the string must
                // be accepted by Color.parseColor, such as "#RRGGBB", or it throws
                // IllegalArgumentException. On a dark color, the text and arrow switch to white.
                if (!color.isNullOrEmpty()) {
                    val subSectionColor = Color.parseColor(color)
                    tagView.setBackgroundColor(subSectionColor)
                    if (CommonUtils.isColorDark(subSectionColor)) {
                        tagTextView.setTextColor(Color.WHITE)
                        tagTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_arrow_right_small_white, 0
                        )
                    }
                }
                (tagTextView as AppCompatTextView).text = (tags[index] as Tag).name
                // The Flow from the inflated layout references views by id, so the id is generated
                // before flow.addView.
                tagTextView.id = ViewCompat.generateViewId()
                tagView.setOnClickListener(
                    TagClickListener(
                        context,
                        color,
                        tags,
                        index
                    )
                )
                CommonUtils.setTextSizeByScale(tagTextView)
                sectionLayout.addView(tagTextView, index)
                flow.addView(tagTextView)
            }
        }
        // Only the inflated container is added here, because each tag was placed into its section
        // layout during the loop.
        addView(view)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
