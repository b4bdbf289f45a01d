/*
 * Carries audio player inputs; the URLs and description are nullable, while results and message
 * are not.
 */
package com.mobile.imi.data.responsemodels

import java.util.ArrayList

data class AudioPlayerInputs(
    val audioUrl: String?,
    val audioDesc: String?,
    val audioImageUrl: String?,
    val results: ArrayList<String>,
    val message: String) {}
