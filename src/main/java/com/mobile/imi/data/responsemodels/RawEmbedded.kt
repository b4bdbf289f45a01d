/*
 * Holds raw embedded HTML with its provider URL and Config, and is not Serializable.
 */
package com.mobile.imi.data.responsemodels

data class RawEmbedded(
    val html: String,
    val provider_url:String,
    val config: Config
)
