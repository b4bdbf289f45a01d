/*
 * Models one response item as an immutable Serializable record that nests child items and an
 * optional citation of the same type, forming a tree.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

/**
 * Java serialization walks all nested fields, so every referenced type must also be Serializable.
 */
data class Content(
    val _id: String,
    val title: String,
    val type: String,
    val subtype: String,
    val subtype_label: String,
    val raw_oembed: RawEmbedded,
    val embed: RawEmbedded,
    val content: String,
    val url: String,
    val caption: String?,
    val list_type: String,
    val items: ArrayList<Item>,
    val promo_image: PromoBasic,
    val promo_items: PromoItems?,
    val streams: ArrayList<Stream>,
    val content_elements: ArrayList<Content>,
    val citation : Content?,
    val resized_params:HashMap<String, String> ,
    val auth: ImageAuth?,
    val focal_point: FocalPoint?,
    val resizedUrl: String = "https://media-prod.cdn.example/resizer/"
) : Serializable
