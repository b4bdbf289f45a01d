/*
 * Pairs a list of RecommendedArticles in content_elements with a required _id.
 */
package com.mobile.imi.data.responsemodels

import java.util.ArrayList

data class RecommendedArticlesResp(val content_elements: ArrayList<RecommendedArticles>,
                                   val _id: String)
