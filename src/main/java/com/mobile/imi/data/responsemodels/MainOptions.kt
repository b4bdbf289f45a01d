/*
 * Groups optional display settings, a list of related stories and a raw Gson JsonObject query into
 * one immutable data-class value.
 */
package com.mobile.imi.data.responsemodels

import com.google.gson.JsonObject

/**
 * Only the first five fields and query have no defaults, so every constructor call must pass them;
 * query is the only one that cannot be null.
 */
data class MainOptions(
    val liveBlogSignalText: String?,
    val liveBlogSignalColor: String?,
    val relatedStories : List<MainContentElement>?,
    val hideNavigation: Boolean?,
    val loadMoreEnabled: Boolean?,

    val source: String = "",
    val query: JsonObject,
    val sectioncolor: String? = "",
    val selectedIndex: Int? = 0,
    val order: Int? = 0,
    val showHeader: Boolean? = false,
    val showHeaderOnMobile: Boolean? = false,
    val hoverColor: String? = "",
    val parent_id: String? = "",
    val controlId: String? = "",
    val headline: String? = "",
    val headerText: String? = "",
    val policyLink: String? = "",
    val label: String? = "",
    val labelLink: String? = "",
    val placement: String? = "",
    val content: String? = ""
)
