/*
 * Serializable image record; resized_params and resizerURL are vars, so they can be filled in
 * after construction.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class ImageResults(
    val url: String?,
    val auth: ImageAuth?,
    var resized_params: HashMap<String, String>?,
    var resizerURL: String?,
    val focalPoint: FocalPoint?
) : Serializable
