/*
 * Serializable response model that pairs basic and lead_art Content values.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class ADPromoItems(
    val basic: Content,
    val lead_art: Content
) : Serializable
