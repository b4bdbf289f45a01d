/*
 * Holds the identifiers and URL of one embed, and only embed_markup may be null.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

/**
 * Serializable, so it can go through Java serialization.
 */
data class Config(
    val visualizationNumber: String,
    val embedURL: String,
    val mediaId: String,
    val embedId: String,
    val accountId: String,
    val embed_markup: String?
) : Serializable
