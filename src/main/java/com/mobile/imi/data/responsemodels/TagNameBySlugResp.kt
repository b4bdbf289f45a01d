/*
 * Wraps payload entries, each holding one name, in a mutable list.
 */
package com.mobile.imi.data.responsemodels

import java.util.ArrayList

data class TagNameBySlugResp(
    val Payload: ArrayList<TagNameBySlugPayload>
)
