/*
 * Click handler with two modes, set by the constructor that built it. The fragment constructor
 * leads to logging two analytics events and opening the topic landing page. The adapter
 * constructor leads to building and showing a popup menu anchored on an image view. In popup mode
 * PopupMenuBuilder fills a PopupBuilder with sections, which become PopupSection lists of
 * PopupMenuItem rows. A themed PopupHolder is then sized by measuring each row, first for width
 * and then for height, and gets a RecyclerView as its window content before it is updated in place
 * or shown as a drop-down. Last, the drop-down adapter receives a new click listener tied to that
 * popup.
 */
package app.article

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.the.national.R
import app.adapter.ListItemAdapter
import app.bookmark.ui.ArticleClickListener as SectionVideoClickListener
import app.callbacks.AnchorPopupHost
import app.callbacks.PopupBuilder
import app.callbacks.PopupMenuItem
import app.callbacks.PopupSection
import app.callbacks.PopupWindowAction
import app.navigation.Navigator
import app.popup.MenuPopup
import h1.PopupHolder
import state.AppState
import app.evnebex.LinkViewHolder
import app.evnebex.PopupMenuBuilder
import app.evnebex.EvneBexAdapter
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import model.ListItemModel

/**
 * Either opens the topic landing page for an article's section tag,
 * or shows the dropdown popup menu of a topic landing item.
 */
class SectionClickListener : View.OnClickListener
{
    // Each constructor fills one group of these fields and sets the other group to null; onClick
    // chooses its mode by whether currentFragment is null.
    val tvTopicName : AppCompatTextView?
    val currentFragment: ArticleDetailsFragment?
    val topicId :String?
    val articleId :String?
    val color :String?
    internal val adapter : EvneBexAdapter?
    val linkViewHolder : LinkViewHolder?
    val livingInUAE : AppCompatImageView?
    val dropDownRecyclerAdapter : ListItemAdapter?
    val results : ArrayList<*>?

    constructor(tv: AppCompatTextView, fragment: ArticleDetailsFragment, sectionId: String, parentId: String, topicColor: String)
    {
        tvTopicName = tv
        currentFragment = fragment
        topicId = sectionId
        articleId = parentId
        color = topicColor
        // Nulling the popup fields means the fragment mode never reaches the popup branch, whose
        // !! would otherwise throw.
        livingInUAE = null
        adapter = null
        linkViewHolder = null
        dropDownRecyclerAdapter = null
        results = null
    }

    internal constructor(topicAdapter: EvneBexAdapter, menuView: AppCompatImageView, dropDownAdapterRef: ListItemAdapter, topicResults: ArrayList<*>, viewHolder: LinkViewHolder)
    {
        // With currentFragment null, onClick takes the popup branch, which needs all five fields
        // set below.
        tvTopicName = null
        currentFragment = null
        topicId = null
        articleId = null
        color = null
        livingInUAE = menuView
        adapter = topicAdapter
        linkViewHolder = viewHolder
        dropDownRecyclerAdapter = dropDownAdapterRef
        results = topicResults
    }

    override fun onClick(view: View?)
    {
        // The fragment constructor sets topicId, tvTopicName, articleId and color as well, so the
        // !! checks below hold for that path.
        if (currentFragment != null)
        {
            currentFragment.logValueSelected(
                "Article_Section_tag(top)",
                "Article Section tag (top)",
                ArticleDetailsFragment::class.java.simpleName
            )

            currentFragment.logSectionSelected(
                "Article Details",
                topicId!!,
                tvTopicName!!.text.toString(),
                ArticleDetailsFragment::class.java.simpleName
            )

            Navigator.openEvneBex(
                currentFragment.requireContext(),
                articleId!!,
                topicId,
                tvTopicName.text.toString(),
                color!!
            )
            // Cleared only after navigation has been requested.
            AppState.isInArticleDetails = false
        }
        else
        {
            // These !! checks hold only for instances built by the internal constructor.
            val topicAdapter = adapter!!
            val menuView = livingInUAE!!
            val dropDownAdapterRef = dropDownRecyclerAdapter!!
            val topicResults = results!!
            val viewHolder = linkViewHolder!!

            val builder = PopupBuilder()
            // PopupMenuBuilder takes the drop-down adapter inside a mutable Ref.ObjectRef holder
            // rather than as a plain value.
            val menuRef = Ref.ObjectRef<ListItemAdapter>()
            menuRef.element = dropDownAdapterRef
            // The cast to ArrayList<ListItemModel> is unchecked, so a wrong element type fails
            // only when an element is read, not here.
            @Suppress("UNCHECKED_CAST")
            PopupMenuBuilder(topicAdapter, menuRef, topicResults as ArrayList<ListItemModel>, 3).invoke(builder)
            val sections = builder.sections
            require(sections.isNotEmpty()) { "Popup menu sections cannot be empty!" }
            val menuSections = sections.map { section ->
                val items = section.items
                require(items.isNotEmpty()) { "Section '$section' has no items!" }
                val customItems = items.map { itemSpec ->
                    val layoutRes = itemSpec.layoutRes
                    // A layoutRes of 0 means no resource was set, and no row can be inflated
                    // without one.
                    if (layoutRes == 0) {
                        throw IllegalArgumentException("Layout resource ID must be set for a custom item!")
                    }
                    val callback = itemSpec.content
                    // The item's content binds the inflated view.
                    val binder: (View) -> Unit = { itemView -> callback?.invoke(itemView) }
                    PopupMenuItem(layoutRes, binder)
                }
                PopupSection(customItems)
            }
            val style = builder.gravity
            val popupMenu = AnchorPopupHost(style, menuSections)

            val context = topicAdapter.context
            // The theme's popup style is looked up with Widget_MPM_Menu as the fallback, and the
            // TypedArray is recycled right after it is read.
            val array = context.obtainStyledAttributes(intArrayOf(R.attr.materialPopupMenuStyle))
            val resourceId = array.getResourceId(0, R.style.Widget_MPM_Menu)
            array.recycle()
            // Every view below is inflated and measured with this themed context, so rows get the
            // popup style.
            val wrapper = ContextThemeWrapper(context, resourceId)

            val popupWindow = PopupHolder(wrapper, style, 0, null, null)

            val menuAdapter = MenuPopup(menuSections, PopupWindowAction(popupWindow, 0))

            menuAdapter.setupIndices()

            val measureParent = FrameLayout(wrapper)

            // Mode 0 is UNSPECIFIED, so each row measures to its natural width.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0)

            val itemCount = menuAdapter.itemCount
            // Starting from minWidth means a menu made only of narrow rows is still that wide.
            var maxWidth = popupWindow.minWidth
            var tooWideWidth: Int? = null
            // Example: rows of 120 and 150 with a minWidth of 100 leave maxWidth at 150; with a
            // widthUnit of 56 that rounds up to 3 × 56 = 168.
            for (i in 0 until itemCount)
            {
                // A throwaway view holder is created and bound for every row just to measure it;
                // none of these holders is shown.
                val itemHolder = menuAdapter.createViewHolder(measureParent, menuAdapter.getItemViewType(i))
                menuAdapter.bindViewHolder(itemHolder, i)
                val itemView = itemHolder.itemView
                itemView.measure(widthSpec, heightSpec)
                val itemWidth = itemView.measuredWidth
                // Once a row is at least popupWindow.maxWidth wide, the scan stops and that row's width
                // is used without rounding.
                if (itemWidth >= popupWindow.maxWidth)
                {
                    tooWideWidth = itemWidth
                    break
                }
                if (itemWidth > maxWidth)
                {
                    maxWidth = itemWidth
                }
            }
            // Unless an item reached the maximum width, the widest item is rounded up to the width unit
            var popupWidth = tooWideWidth ?: (Math.ceil(maxWidth.toDouble() / popupWindow.widthUnit).toInt() * popupWindow.widthUnit)

            // tempRect is reused as scratch space for the background's horizontal padding here and
            // for its vertical padding further down.
            val padding = popupWindow.tempRect
            val window = popupWindow.popupWindow
            // The computed width is written to dropDownWidth only when fixedContentWidth is 0.
            if (popupWindow.fixedContentWidth == 0)
            {
                // When the fixed content width is 0 the width is widened by 10 plus the background's left and
                // right padding, e.g. 168 + 10 + 8 + 8 = 194.
                popupWidth += 10
                val windowBackground = window.background
                if (windowBackground != null)
                {
                    windowBackground.getPadding(padding)
                    popupWidth += padding.left + padding.right
                }
                popupWindow.dropDownWidth = popupWidth
            }

            popupWindow.adapter = menuAdapter

            popupWindow.anchorView = menuView

            // The layout's root must be a RecyclerView, or the cast throws.
            val list = View.inflate(wrapper, R.layout.mpm_popup_menu, null) as RecyclerView
            list.adapter = popupWindow.adapter
            list.layoutManager = LinearLayoutManager(wrapper)
            list.isFocusable = true
            list.isFocusableInTouchMode = true

            val background = window.background

            // The window's background moves onto the list, and clipping to its outline keeps rows
            // inside the background's shape. The window's own drawable is then cleared so it is
            // not drawn twice.
            list.clipToOutline = true
            list.background = background
            window.setBackgroundDrawable(null)

            window.contentView = list

            val verticalPadding: Int
            if (background != null)
            {
                // The popup moves up by the background's top padding, and the top and bottom
                // padding together are later added to the popup's height.
                background.getPadding(padding)
                val top = padding.top
                verticalPadding = padding.bottom + top
                popupWindow.verticalOffset -= top
            }
            else
            {
                padding.setEmpty()
                verticalPadding = 0
            }

            val gravity = popupWindow.dropDownGravity
            // 0x50 is Gravity.BOTTOM, so bottom gravity adds the anchor's height to the vertical
            // offset.
            if ((gravity and 0x50) == 80)
            {
                popupWindow.verticalOffset = popupWindow.anchorView!!.height + popupWindow.verticalOffset
            }

            // Input method mode 2 (INPUT_METHOD_NOT_NEEDED) is passed as ignoreBottomDecorations
            // when asking for the available height.
            val ignoreBottomDecorations = window.inputMethodMode == 2

            val anchor = popupWindow.anchorView!!

            val offset = popupWindow.verticalOffset

            val maxHeightMethod = PopupHolder.maxHeightMethod
            var maxAvailableHeight: Int? = null
            if (maxHeightMethod != null)
            {
                try
                {
                    maxAvailableHeight = maxHeightMethod.invoke(window, anchor, offset, ignoreBottomDecorations) as Int
                }
                catch (e1: Exception)
                {
                    Log.i(
                        "MaterialRVPopupWindow",
                        "Could not call getMaxAvailableHeightMethod(View, int, boolean) on PopupWindow. Using the public version."
                    )
                }
            }
            val availableHeight = maxAvailableHeight ?: window.getMaxAvailableHeight(anchor, offset)

            var result = availableHeight

            val notGroupedAdapter = FrameLayout(wrapper)
            // Rows are now measured at exactly the popup width, so wrapped text gives the height
            // each row will really have.
            val popupWidthSpec = View.MeasureSpec.makeMeasureSpec(popupWindow.dropDownWidth, View.MeasureSpec.EXACTLY)
            val count = popupWindow.adapter?.itemCount ?: 0

            var totalItemDimensions = 0
            var reachedMaxHeight = false
            var i = 0
            while (i < count)
            {
                val viewType = popupWindow.adapter!!.getItemViewType(i)
                val itemHolder = popupWindow.adapter!!.createViewHolder(notGroupedAdapter, viewType)
                popupWindow.adapter!!.bindViewHolder(itemHolder, i)
                val itemView = itemHolder.itemView

                var layoutParams: ViewGroup.LayoutParams? = itemView.layoutParams
                if (layoutParams == null)
                {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, used for rows inflated without
                    // layout params.
                    layoutParams = RecyclerView.LayoutParams(-1, -2)
                    itemView.layoutParams = layoutParams
                }

                val specifiedHeight = layoutParams.height
                // A positive fixed height is measured exactly; match or wrap heights are measured
                // as unspecified.
                val heightMeasureSpec = if (specifiedHeight > 0)
                {
                    View.MeasureSpec.makeMeasureSpec(specifiedHeight, View.MeasureSpec.EXACTLY)
                }
                else
                {
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                }

                itemView.measure(popupWidthSpec, heightMeasureSpec)
                itemView.forceLayout()

                // Vertical margins count toward a row's height only when the params are
                // MarginLayoutParams.
                val measuredHeight: Int = ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + itemView.measuredHeight
                totalItemDimensions += measuredHeight
                // Example: 500 px available and rows of 48 px give 528 after the eleventh row, so
                // the loop stops and result stays 500.
                if (totalItemDimensions >= result)
                {
                    reachedMaxHeight = true
                    break
                }
                i++
            }
            // Items that fit entirely set the height; otherwise the available height is used
            if (!reachedMaxHeight)
            {
                result = totalItemDimensions
            }
            // List padding and background padding are added only when result is above 0, so an
            // empty menu gets a height of 0.
            val listPadding = if (result > 0) list.paddingTop + list.paddingBottom + verticalPadding + 0 else 0
            val popupHeight = result + listPadding

            // 1002 is WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL.
            PopupWindowCompat.setWindowLayoutType(window, 1002)

            val itemWidth = popupWindow.dropDownWidth

            // A window already showing is resized and moved in place, and a negative height
            // becomes MATCH_PARENT.
            if (window.isShowing)
            {
                window.isOutsideTouchable = false
                window.update(
                    popupWindow.anchorView,
                    popupWindow.horizontalOffset,
                    popupWindow.verticalOffset,
                    itemWidth,
                    if (popupHeight < 0) ViewGroup.LayoutParams.MATCH_PARENT else popupHeight
                )
            }
            else
            {
                window.width = itemWidth
                window.height = popupHeight

                val clipMethod = PopupHolder.clipMethod
                if (clipMethod != null)
                {
                    try {
                        // Enables clipping to the screen through reflection; a failure is only
                        // logged, and the popup is still shown.
                        clipMethod.invoke(window, true)
                    } catch (e: Exception) {
                        Log.i(
                            "MaterialRVPopupWindow",
                            "Could not call setClipToScreenEnabled() on PopupWindow. Oh well."
                        )
                    }
                }
                window.isOutsideTouchable = false
                // The drop-down is shown at x offset -5 and y offset 120 with the drop-down
                // gravity, not with the horizontal and vertical offsets computed above.
                PopupWindowCompat.showAsDropDown(window, popupWindow.anchorView!!, -5, 120, gravity)
            }

            // When dimming is enabled, the window behind is dimmed by the dim amount through the window
            // manager.
            if (popupWindow.backgroundDimEnabled)
            {
                val rootView = window.contentView.rootView
                // The root view's params can be cast to WindowManager.LayoutParams here because
                // the window has been shown or updated above.
                val params = rootView.layoutParams as WindowManager.LayoutParams
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                params.dimAmount = popupWindow.backgroundDimAmount
                (popupWindow.windowManager.value as WindowManager).updateViewLayout(rootView, params)
            }

            popupMenu.popup = popupWindow
            val dismissCallback = popupMenu.onDismiss
            // The dismiss callback is written back unchanged; it is then forwarded to the window,
            // or the window's listener is cleared when the callback is null.
            popupMenu.onDismiss = dismissCallback

            if (dismissCallback != null)
                window.setOnDismissListener { dismissCallback.invoke() }
            else
                window.setOnDismissListener(null)

            // Each click replaces the drop-down adapter's listener with a new one holding the
            // results, this popup host, 2 and the view holder.
            dropDownAdapterRef.clickListener = SectionVideoClickListener(topicResults, popupMenu, 2, viewHolder)
        }

    }
}
