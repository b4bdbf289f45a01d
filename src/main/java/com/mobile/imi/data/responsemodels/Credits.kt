/*
 * Wraps an ArrayList of By entries and can be serialized with Java serialization.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable
import java.util.ArrayList

data class Credits(
    val by: ArrayList<By>
) : Serializable
