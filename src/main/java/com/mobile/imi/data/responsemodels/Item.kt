/*
 * A pair of non-null content and url values that extends ListItemModel.
 */
package com.mobile.imi.data.responsemodels

import model.ListItemModel

data class Item(
    val content: String,
    val url: String
): ListItemModel()
