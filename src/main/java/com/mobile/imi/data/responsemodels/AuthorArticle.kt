/*
 * Holds one article's fields as a list item; resized_params and auth may be null.
 */
package com.mobile.imi.data.responsemodels

import java.util.HashMap

import model.ListItemModel

/**
 * Only isPlaying and bookmarkStatus are var, and both default to false.
 */
data class AuthorArticle(
    val id: String,
    val article_type: String,
    val secId: String,
    val headLine: String,
    val topic: String,
    val description: String,
    val displayDate: String,
    val url: String,
    val resized_params: HashMap<String, String>?,
    val auth: ImageAuth?,
    var isPlaying:Boolean = false,
    var bookmarkStatus:Boolean = false,
 ): ListItemModel()
