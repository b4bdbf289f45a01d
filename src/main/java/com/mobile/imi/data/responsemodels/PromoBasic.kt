/*
 * Holds an image promo: the source url, resize parameters, a resizer base address set by a
 * constructor default, and optional auth and focal point data.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable
import java.util.HashMap

data class PromoBasic(val url: String, val resized_params: HashMap<String, String>,val resizedUrl :String ="https://news-prod.cdn.example/resizer/",val auth : ImageAuth?,val focalPoint : FocalPoint?):Serializable
