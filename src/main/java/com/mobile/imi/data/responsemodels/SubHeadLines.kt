/*
 * Holds nullable basic and mobile variants of a subheadline, and is Serializable.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class SubHeadLines(val basic: String?,
                        val mobile: String?) : Serializable
