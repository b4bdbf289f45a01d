/*
 * Holds one author entry: a name, a slug and a PromoBasic image.
 */
package com.mobile.imi.data.responsemodels

import java.io.Serializable

/**
 * Java serialization of this class also needs PromoBasic to be Serializable.
 */
data class By (
    val name: String,
    val image: PromoBasic,
    val slug: String
) : Serializable
