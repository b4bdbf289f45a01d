/*
 * Wraps one nullable default string in a Serializable data class.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class Parent(

	val default: String?
):Serializable
