/*
 * Wraps AuthorData entries with a more flag and an _id string.
 */
package com.mobile.imi.data.responsemodels

import java.util.ArrayList

data class AuthorDetailsResp(
    val authors: ArrayList<AuthorData>,
    val more: Boolean,
    val _id: String
)
