/*
 * Describes a section by id, name, parent id and description, all nullable.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

import model.ListItemModel

/**
 * Both extends ListItemModel and implements Serializable.
 */
data class Section(val _id: String?,
                   val name: String?,
                   val parent_id: String?,
                   val description: String?): ListItemModel(), Serializable
