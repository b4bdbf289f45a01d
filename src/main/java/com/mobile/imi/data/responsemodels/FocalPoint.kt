/*
 * Holds a point as two nullable Double coordinates, either of which may be missing.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class FocalPoint(
    val x: Double?,
    val y: Double?
) : Serializable
