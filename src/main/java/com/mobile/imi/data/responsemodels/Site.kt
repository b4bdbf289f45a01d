/*
 * Holds a nullable site description and color string, and is Serializable.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class Site(val site_description: String?,
                val color: String?) : Serializable
