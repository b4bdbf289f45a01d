/*
 * Wraps one nullable label text and is Java-serializable.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class PromoLabelSection(
    val text: String?
): Serializable
