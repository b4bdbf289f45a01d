/*
 * Holds a named node whose children and site fields are non-null.
 */
package com.mobile.imi.data.responsemodels

data class HomeTabsResponse(
    val _id: String?,
    val name: String?,
    val children: ArrayList<TabSection>,
    val site: SiteDetails
)
