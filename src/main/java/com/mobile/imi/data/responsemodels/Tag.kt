/*
 * Holds a tag's nullable slug and name as a serializable list item.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

import model.ListItemModel

data class Tag(
    val slug: String?,
    val name: String?
) : ListItemModel(), Serializable
