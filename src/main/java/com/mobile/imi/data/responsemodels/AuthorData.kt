/*
 * Holds an author's profile as a list item.
 */
package com.mobile.imi.data.responsemodels

import model.ListItemModel

/**
 * Only twitter, instagram and linkedin are nullable, and they default to null.
 */
data class AuthorData(
    val _id: String,
    val firstName: String,
    val lastName: String,
    val byline: String,
    val role: String,
    val image: String,
    val longBio: String,
    val twitter: String? = null,
    val instagram: String?=null,
    val linkedin: String?=null,
): ListItemModel()
