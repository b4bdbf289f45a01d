/*
 * Holds seven nullable strings covering update checks, OS and app versions, and a store id, and
 * overrides the generated toString with hyphenated property labels.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

/**
 * Every field is a nullable String, so toString prints "null" for absent values, while equals and
 * hashCode stay data-class defaults over all seven fields.
 */
data class UpdatesResponse(
    val check_for: String?,
    val notify: String?,
    val app_store_id: String?,
    val comparing: String?,
    val min_os_required: String?,
    val ios_version: String?,
    val android_version: String?

) : Serializable {

    // Property names are printed in hyphenated form.
    override fun toString(): String =
        "UpdatesResponse(check-for=$check_for, notify=$notify, app-store-id=$app_store_id, comparing=$comparing, " +
            "min-os-required=$min_os_required, ios-version=$ios_version, android-version=$android_version)"
}
