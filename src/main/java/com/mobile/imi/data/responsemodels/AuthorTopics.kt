/*
 * Pairs a topic name with an Int colour as a list item.
 */
package com.mobile.imi.data.responsemodels

import model.ListItemModel

data class AuthorTopics(
    val topicName: String,
    val topicColor: Int
) : ListItemModel()
