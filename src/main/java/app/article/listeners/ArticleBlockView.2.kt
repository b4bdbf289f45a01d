/*
 * Builds full-width text views for article blocks. The first constructor renders body HTML with
 * coloured, italic link spans and sends tapped URLs to ActionHandler with 3. The second renders
 * plain HTML as a subheader when type is 1, or as a header for any other value. Every path sets
 * the same side and bottom padding, then the text, the style and the scaled size, and makes the
 * text selectable.
 */
package app.article.listeners

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import app.article.ActionHandler
import com.mobile.imi.utilities.Utils.CommonUtils
import com.the.national.R

class ArticleTextView : AppCompatTextView {

    constructor(conText: Context, textValue: String, appearance: Int, lineSpacing: Float) : super(
        conText
    ) {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams = params

        setPadding(
            conText.resources.getDimensionPixelSize(R.dimen._20dp),
            0,
            conText.resources.getDimensionPixelSize(R.dimen._20dp),
            conText.resources.getDimensionPixelSize(R.dimen._16dp)
        )
        CommonUtils.setTextViewHTML(this, textValue, ResourcesCompat.getColor(resources, R.color.color_span_links, null), ResourcesCompat.getFont(context, R.font.acuminprosemicond_semibold_italic), false) { url -> ActionHandler(this, 3).invoke(url) }
        // lineSpacing is in dp and becomes extra pixels added between lines, with a multiplier of
        // 1; for example, 7 dp at density 2 adds 14 px.
        setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing, resources.displayMetrics), 1f)
        setTextAppearance(appearance)
        // This runs after setTextAppearance, so a text size from the style cannot overwrite
        // whatever size this call sets.
        CommonUtils.setTextSizeByScale(this)
        setTextIsSelectable(true)

        // setTextIsSelectable installs its own movement method, so this must come after it, or the
        // link spans would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }


    constructor(context: Context, type: Int, textValue: String?) : super(context) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only 1 selects the subheader styling; every other value, including 0 or negative values,
        // gets the header styling.
        if (type == 1) {
            // Subheader style
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen._20dp), 0,
                context.resources.getDimensionPixelSize(R.dimen._20dp), context.resources.getDimensionPixelSize(R.dimen._16dp)
            )
            text = Html.fromHtml(textValue, Html.FROM_HTML_MODE_LEGACY)
            alpha = 0.8f
            setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics), 1f
            )
            setTextAppearance(R.style.article_subheader)
            // The typeface is set after the appearance so this font replaces the style's font,
            // with style 0 meaning normal.
            setTypeface(context.resources.getFont(R.font.acuminprosemicond_semibold), 0)
            CommonUtils.setTextSizeByScale(this)
            setTextIsSelectable(true)
        } else {
            // Header style
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen._20dp), 0,
                context.resources.getDimensionPixelSize(R.dimen._20dp), context.resources.getDimensionPixelSize(R.dimen._16dp)
            )
            text = Html.fromHtml(textValue, Html.FROM_HTML_MODE_LEGACY)
            setTextAppearance(R.style.article_header)
            setTypeface(context.resources.getFont(R.font.acuminproextracond_semibold), 0)
            CommonUtils.setTextSizeByScale(this)
            setTextIsSelectable(true)
        }
    }

}
