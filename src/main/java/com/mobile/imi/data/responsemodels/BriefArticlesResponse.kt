/*
 * Groups a list of ContentElement items with type, version, count, next and an id.
 */
package com.mobile.imi.data.responsemodels

import java.util.ArrayList

/**
 * Every field is non-nullable, unlike BookmarkContentElement.
 */
data class BriefArticlesResponse(
    val type: String,
    val version: String,
    val content_elements: ArrayList<ContentElement>,
    val count: Int,
    val next: Int,
    val _id: String
)
