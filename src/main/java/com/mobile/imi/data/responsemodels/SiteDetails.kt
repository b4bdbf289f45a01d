/*
 * Holds only a nullable site description, unlike Site, which also carries color.
 */
package com.mobile.imi.data.responsemodels

data class SiteDetails(val site_description: String?)
