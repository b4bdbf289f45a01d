/*
 * Holds a PopupWindow and the layout values used to show a menu in it: the anchor, offsets,
 * gravity, a dropdown width and width bounds. The constructor makes the window focusable without
 * the soft keyboard, takes its background and dim flag from the theme, and converts
 * density-independent widths to pixels. The companion looks up two hidden PopupWindow methods by
 * reflection once, leaving each null where the platform lacks it.
 */
package h1

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.PopupWindow
import app.callbacks.PopupWindowAction
import app.popup.MenuPopup
import java.lang.reflect.Method

/**
 * The window of a popup menu (a Material popup menu's recycler-view popup window): the PopupWindow, the anchor,
 * offsets, gravity and width limits that showing the menu reads.
 */
class PopupHolder(
    val context: Context,
    var dropDownGravity: Int,
    val fixedContentWidth: Int,
    dropDownVerticalOffset: Int?,
    dropDownHorizontalOffset: Int?,
) {
    val popupWindow = PopupWindow(context, null, 0)
    val window: PopupWindow get() = popupWindow
    var anchorView: View? = null
    var verticalOffset: Int
    var horizontalOffset: Int
    var dropDownWidth = 0
    val tempRect = Rect()
    val maxWidth: Int
    val minWidth: Int
    val widthUnit: Int
    val backgroundDimEnabled: Boolean
    val backgroundDimAmount: Float
    /**
     * Built only on first use, by the PopupWindowAction that is given this holder.
     */
    val windowManager = lazy(PopupWindowAction(this, 1))
    var adapter: MenuPopup? = null

    init {
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        popupWindow.isFocusable = true
        // Indexes 0 and 1 below follow the order of this attribute array.
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.popupBackground, android.R.attr.backgroundDimEnabled))
        popupWindow.setBackgroundDrawable(a.getDrawable(0))
        backgroundDimEnabled = a.getBoolean(1, false)
        a.recycle()
        backgroundDimAmount = 0.3f
        verticalOffset = dropDownVerticalOffset ?: 0
        horizontalOffset = dropDownHorizontalOffset ?: 0
        val density = context.resources.displayMetrics.density
        // At density 2.0 these give 560, 224 and 112 pixels.
        maxWidth = (280 * density).toInt()
        minWidth = (112 * density).toInt()
        widthUnit = (56 * density).toInt()
    }

    companion object {
        val clipMethod: Method? = try {
            PopupWindow::class.java.getDeclaredMethod("setClipToScreenEnabled", Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            null
        }
        val maxHeightMethod: Method? = try {
            PopupWindow::class.java.getDeclaredMethod(
                "getMaxAvailableHeight", View::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            null
        }
    }
}
