/*
 * Pairs an optional basic ImageResults with required lead-art Content.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class PromoItems(val basic : ImageResults?,val lead_art:Content):Serializable
