/*
 * Groups an optional primary section, required sections and optional tags, all serializable.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable
import java.util.ArrayList

data class Taxonomy(
    val primary_section: PrimarySection?,
    val sections: ArrayList<Section>,
    val tags: ArrayList<Tag>?
) : Serializable
