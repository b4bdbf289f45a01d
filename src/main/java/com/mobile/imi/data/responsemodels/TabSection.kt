/*
 * Describes a tab node whose non-null children list nests further TabSection values, forming a
 * tree.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable
import java.util.ArrayList

import model.ListItemModel

/**
 * topicStatus and topicColor are var, so they can change after creation. Their defaults are false
 * and #0C1D2B. The last four fields default to a null parent or empty strings.
 */
data class TabSection(val _id: String?,
                      val name: String?,
                      val site: Site?,
                      var topicStatus:Boolean = false,
                      val children: ArrayList<TabSection>,
                      var topicColor:String= "#0C1D2B",
                      val parent: ParentDetails?=null,
                      val display_name: String="",
                      val url: String="",
                      val node_type: String="") : ListItemModel(), Serializable
