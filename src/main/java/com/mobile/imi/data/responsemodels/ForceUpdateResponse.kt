/*
 * Wraps a nullable UpdatesResponse, so callers must handle a missing updates value.
 */
package com.mobile.imi.data.responsemodels

data class ForceUpdateResponse(
    val updates: UpdatesResponse?
)
