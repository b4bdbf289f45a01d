/*
 * Pairs search metadata with a list of result items; either may be null.
 */
package com.mobile.imi.data.responsemodels

import java.util.ArrayList

data class ArticleSearchData(
    val metadata: SearchMetaData?,
    val items: ArrayList<SearchItemsData>?
)
