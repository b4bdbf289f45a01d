/*
 * Carries newsletter member lists and ErrorClass errors as a Serializable value.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class NewsLetterResponse (

    val new_members: ArrayList<Any>?,
    val updated_members: ArrayList<Any>?,
    val errors: ArrayList<ErrorClass>?


):Serializable
