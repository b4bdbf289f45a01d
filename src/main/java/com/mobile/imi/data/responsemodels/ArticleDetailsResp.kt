/*
 * Holds one article's fields as a data class; nested parts such as content, headlines and credits
 * are nullable and need null checks.
 */
package com.mobile.imi.data.responsemodels

import java.util.ArrayList

/**
 * imageResults is the only var, so it can be replaced after construction.
 */
data class ArticleDetailsResp(
    val _id:String,
    val content_elements: ArrayList<Content>?,
    val headlines: SubHeadLines?,
    val subheadlines: SubHeadLines?,
    val promo_items: ADPromoItems?,
    val taxonomy: Taxonomy?,
    val credits: Credits?,
    val label: LabelSection,
    val publish_date: String,
    val last_updated_date: String,
    var imageResults: ImageResults?,
    val website_url: String?,
    val type: String="",
    val subtype: String="",
    val description: SubHeadLines?,
    val display_date: String,
    val slug: String,
    val sectionId: String,
    val parentId: String,
    val canonical_url: String?
)
