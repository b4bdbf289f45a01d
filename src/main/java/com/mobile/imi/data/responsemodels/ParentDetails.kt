package com.mobile.imi.data.responsemodels

/**
 * Same shape as Parent but not Serializable; default may be null.
 */
data class ParentDetails(

	val default: String?
)
