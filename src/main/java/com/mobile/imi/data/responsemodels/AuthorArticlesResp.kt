/*
 * Wraps a list of ContentElement entries together with an integer count.
 */
package com.mobile.imi.data.responsemodels

import java.util.ArrayList

data class AuthorArticlesResp(
    val content_elements: ArrayList<ContentElement>,
    val count: Int
)
