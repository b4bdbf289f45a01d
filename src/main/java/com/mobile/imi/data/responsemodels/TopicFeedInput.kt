/*
 * Bundles a query string with integer size and offset values.
 */
package com.mobile.imi.data.responsemodels

data class TopicFeedInput(
    val query: String,
    val size: Int,
    val offset: Int
)
