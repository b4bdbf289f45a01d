/*
 * A section record with nullable text fields and a required, non-null Parent, writable with Java
 * serialization.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class PrimarySection(
    val _id: String?,
    val parent_id: String?,
    val name: String?,
    val description: String?,
    val type: String?,
    val parent: Parent
): Serializable
