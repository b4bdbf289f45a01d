/*
 * Holds one bookmarked article's display data, with every field nullable so any of them may be
 * absent.
 */
package com.mobile.imi.data.responsemodels

import java.util.Date

/**
 * Only bookmarkDate is a var, so it can be set after the object is built.
 */
data class BookmarkContentElement (
    val _id: String?,
    val headline: String?,
    val subheadline: String?,
    val label: LabelSection?,
    val publish_date: String?,
    val display_date: String?,
    val description: String?,
    val img: ImageResults?,
    val by: List<By>?,
    val subtype: String?,
    val included_media_type: String?,
    val website_url: String?,
    val primary_section: PrimarySection?,
    var bookmarkDate: Date?
)
