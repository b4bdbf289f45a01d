/*
 * Pairs a required url with a required stream_type; neither may be null.
 */
package com.mobile.imi.data.responsemodels

data class Stream(val url: String,val stream_type: String)
