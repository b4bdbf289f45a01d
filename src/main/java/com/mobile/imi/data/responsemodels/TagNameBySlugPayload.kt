/*
 * Carries one non-null name string for a single payload entry.
 */
package com.mobile.imi.data.responsemodels

data class TagNameBySlugPayload(
    val name: String
)
