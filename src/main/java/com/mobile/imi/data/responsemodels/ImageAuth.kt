package com.mobile.imi.data.responsemodels

import java.io.Serializable

/**
 * Serializable so that an ImageResults holding this stays serializable.
 */
data class ImageAuth(
    // Named after the "1" key of the payload
    val `1`: String?
):Serializable
