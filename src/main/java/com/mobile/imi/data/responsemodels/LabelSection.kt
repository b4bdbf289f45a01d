/*
 * Serializable wrapper around one non-null promo_label; Java serialization also needs
 * PromoLabelSection to be serializable.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

data class LabelSection(
    val promo_label: PromoLabelSection
): Serializable
