/*
 * Lists the content kinds an article block can have, each paired with its string form. getByValue
 * maps such a string back to its constant.
 */
package com.mobile.imi.utilities.Utils

enum class ArticleContentType(val type: String) {
    TEXT("text"), IMAGE("image"), HEADER("header"), LIST("list"),
    LINKLIST("link_list"), VIDEO("video"), OEMBEDDED("oembed_response"),
    CEMBEDDED("custom_embed"), RAWHTML("raw_html"), QUOTE("quote"), GALLERY("gallery");

    companion object {
        fun getByValue(value: String): ArticleContentType? {
            // Scans all eleven constants for an exact, case-sensitive match, so "Image" or an
            // unknown string gives null.
            for (items in values()) {
                if (items.type == value) {
                    return items
                }
            }
            return null
        }
    }
}
