/*
 * Holds a query, a total kept as text, and a nullable endindex.
 */
package com.mobile.imi.data.responsemodels

data class SearchMetaData(val query: String?,
                          val total: String?,
                          val endindex: Int?)
