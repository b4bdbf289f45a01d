/*
 * Holds a section payload of nullable content elements, options and display text; only result is a
 * var, so its list can be reassigned.
 */
package com.mobile.imi.data.responsemodels

data class HomeLiveApiResponse(
    var result: ArrayList<MainContentElement>?,
    val options: MainOptions?,
    val title: String?,
    val alignment: String?,
    val cardsType: String?,
    val parent_id: String?,
    val sectionId: String?,
    val linkText: String?,
    val textColor: String?,
    val imageURL: String?
)
