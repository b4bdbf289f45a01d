/*
 * Serializable response model that holds one category string.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class ADDistributor(
    val category: String
) : Serializable
