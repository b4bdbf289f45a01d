package com.mobile.imi.data.responsemodels

import java.io.Serializable

/**
 * Same shape as Parent, and Serializable like it, as TabSection holds it; default may be null.
 */
data class ParentDetails(

	val default: String?
):Serializable
