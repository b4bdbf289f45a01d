/*
 * Holds one content entry as a flat bag of optional fields that subclasses ListItemModel, so it
 * can sit in the same lists as other ListItemModel types. Most fields are read-only and nullable.
 * A few, such as the bookmark, breaking-news, selection and load-more flags, are vars that callers
 * can change after construction. Several fields are typed Any?, so any reader must check their
 * runtime type before use.
 */
package com.mobile.imi.data.responsemodels

import java.util.Date
import model.ListItemModel

/**
 * Only the first thirteen parameters, _id through bookmarkDate, have no default and must be
 * passed. For the rest, omitted strings become "" rather than null, while objects, lists and Int
 * values become null. As a data class, equals, hashCode and copy use every constructor parameter,
 * including the vars. Setting isBookmarked to true on an instance already held in a HashSet
 * changes its hash, so later lookups for it in that set can fail.
 */
data class MainContentElement(
    val _id: String?,
    val headline: String?,
    val subheadline: String?,
    val publish_date: String?,
    val display_date: String?,
    val img: ImageResults?,
    val by: List<By>?,
    val subtype: String?,
    val included_media_type: String?,
    val website_url: String?,
    var primary_section: PrimarySection?,
    val label: LabelSection?,
    var bookmarkDate: Date?,
    var isBookmarked: Boolean = false,
    var breakingNewsStatus: Boolean = false,
    var breakingNews: String = "",
    var leadArt: Content? = null,
    var options: MainOptions? = null,
    var showLoadMore: Boolean = false,

    val id: String? = "",
    val text: String? = "",
    val url: String? = "",
    val image: String? = "",
    val icon: String? = "",
    var isSelected: Boolean = false,


    val canonical_url: String? = "",
    val canonical_website: String? = "",
    val content_elements: ArrayList<Content>? = null,
    val created_date: String? = "",
    val credits: Credits? = null,
    val description: Any? = null,
    val distributor: ADDistributor? = null,
    val duration: String? = "",
    val embed_html: String? = "",
    val first_publish_date: String? = "",
    val headLines: SubHeadLines? = null,
    val language: String? = "",
    val last_updated_date: String? = "",
    val owner: Any? = null,
    val planning: Any? = null,
    val promo_image: PromoBasic? = null,
    val promo_items: PromoItems? = null,
    val publishing: Any? = null,
    val related_content: Any? = null,
    val revision: Any? = null,
    val short_url: String? = "",
    val source: Any? = null,
    val streams: ArrayList<Stream>? = null,
    val subheadLines: SubHeadLines? = null,
    val subtitles: SubHeadLines? = null,
    val syndication: Any? = null,
    val taxonomy: Taxonomy? = null,
    val tracking: Any? = null,
    val type: String? = "",
    val version: String? = "",
    val video_type: String? = "",
    val website: String? = "",
    val buttonText: String? = "",
    val buttonIcon: String? = "",
    val buttonURL: String? = "",
    val listId: String? = "",
    val widgetHeading: String? = "",
    val promoText: String? = "",
    val imageBlurb: String? = "",
    val newsletterLink: String? = "",
    val websites: Any? = null,
    val position: Int? = null,
    val featuredPosition: Int? = null,
    val listPosition: Int? = null,
    val bottomPosition: Int? = null,
) : ListItemModel()
