/*
 * Holds one content entry: its type, dates, headlines, taxonomy, images, credits and links.
 * Because it is a ListItemModel, it can sit in a list built on that type.
 */
package com.mobile.imi.data.responsemodels

import model.ListItemModel

data class ContentElement(
    val type: String,
    val subtype: String,
    val label: LabelSection,
    val publish_date: String,
    val display_date: String,
    val last_updated_date: String,
    val subheadlines: SubHeadLines,
    val headlines: SubHeadLines,
    val taxonomy: Taxonomy,
    val promo_items: PromoItems,
    val credits: Credits,
    val _id: String,
    val url: String,
    val resized_params: HashMap<String, String>,
    val website_url: String,
    var isBookmarked: Boolean = false
) : ListItemModel()
