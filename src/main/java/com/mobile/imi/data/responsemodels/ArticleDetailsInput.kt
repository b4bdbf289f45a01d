/*
 * Serializable input in which only id is required and both other fields default to empty strings.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class ArticleDetailsInput(
    val id: String, val website_url:String = "", val isInlineLink: String="",
) : Serializable
