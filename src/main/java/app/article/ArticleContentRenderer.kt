/*
 * Turns one content element at a time into a view appended to the body layout, chosen by the
 * element's type. At the same time it feeds the readable text of text, header, quote and plain
 * list elements to addText, so elements must be passed in article order to one renderer kept for
 * the whole article. Images, galleries, link lists and embeds add views but no text.
 */
package app.article

import android.content.Context
import android.text.Html
import android.widget.LinearLayout
import app.activity.ActivityHandler
import app.article.listeners.ArticleBlockView
import app.article.listeners.ArticleTextView
import app.articles.enums.WebViewApiHelper
import com.mobile.imi.data.responsemodels.Content
import com.mobile.imi.utilities.Utils.EmbeddedTypes
import com.the.national.R

/**
 * Renders an article's content elements into the body layout, and keeps the article's plain text
 * in chunks (textList) for text-to-speech.
 */
class ArticleContentRenderer {
    /**
     * The chunk still being filled; text left here when rendering ends is not in textList.
     */
    var currentText: String = ""
    val textList = ArrayList<String>()
    /**
     * Another name for textList itself, not a copy.
     */
    val items: ArrayList<String> get() = textList

    fun addContentViews(context: Context, layout: LinearLayout, content: Content?, handler: ActivityHandler, isPromo: Boolean) {
        if (content == null) return
        when (content.type) {
            "text" -> {
                layout.addView(ArticleTextView(context, content.content ?: "", R.style.article_text, 7f))
                addText(content.content)
            }
            "header" -> {
                layout.addView(ArticleTextView(context, content.content ?: "", R.style.article_subheader, 0f))
                addText(content.content)
            }
            "quote" -> {
                // A quote's text is its nested elements joined by line breaks, or the element's
                // own content when content_elements is null; null parts become empty strings.
                val quote = content.content_elements?.joinToString("\n") { it.content ?: "" } ?: (content.content ?: "")
                val author = content.citation?.content ?: ""
                layout.addView(ArticleBlockView(context, quote, author))
                addText(quote)
            }
            "list" -> {
                val items = content.items ?: ArrayList()
                // A link list gets its own block, given the number of views already in the layout;
                // its items add no text.
                if (content.subtype == EmbeddedTypes.LINKLIST.value) {
                    layout.addView(ArticleBlockView(context, items, layout.childCount))
                } else if (items.isNotEmpty()) {
                    // Other lists become one HTML block with a bullet per item, so items A and B
                    // give "• A<br>• B". Each item's text is chunked separately, and an empty list
                    // adds nothing.
                    val html = items.joinToString("<br>") { "\u2022 " + (it.content ?: "") }
                    layout.addView(ArticleTextView(context, html, R.style.article_text, 7f))
                    items.forEach { addText(it.content) }
                }
            }
            "image" -> layout.addView(ArticleBlockView(context, content, if (isPromo) 6 else 0))
            "gallery" -> {
                val images = content.content_elements ?: ArrayList()
                if (images.isNotEmpty()) layout.addView(ArticleBlockView(context, images))
            }
            "oembed_response", "raw_html", "video" -> {
                val html = when (content.type) {
                    "raw_html" -> content.content
                    "video" -> content.streams?.joinToString("\n", "<video width=\"100%\" controls playsinline>", "</video>") {
                        "<source type=\"video/${it.stream_type}\" src=\"${it.url}\">"
                    }
                    else -> content.raw_oembed?.html
                } ?: ""
                // The embed type comes from subtype, then type, and falls back to RAWHTML; an
                // element with empty HTML adds no view.
                val type = EmbeddedTypes.getByValue(content.subtype ?: "")
                    ?: EmbeddedTypes.getByValue(content.type) ?: EmbeddedTypes.RAWHTML
                if (html.isNotEmpty()) {
                    layout.addView(WebViewApiHelper.createEmbeddedViewWithDefaults(context, html, "", type, handler))
                }
            }
        }
    }

    /** Adds a block's plain text to the current chunk; a full chunk goes to textList. */
    private fun addText(html: String?) {
        if (html.isNullOrEmpty()) return
        // Markup is stripped so only readable text is chunked; a block holding only tags adds
        // nothing.
        val text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim()
        if (text.isEmpty()) return
        currentText = if (currentText.isEmpty()) text else "$currentText\n$text"
        // A chunk closes at the first block that takes it to 1000 characters or more, so chunks
        // can exceed CHUNK_SIZE: 900 plus a newline plus 300 gives one chunk of 1201.
        if (currentText.length >= CHUNK_SIZE) {
            textList.add(currentText)
            currentText = ""
        }
    }

    companion object {
        const val CHUNK_SIZE = 1000
    }
}
