/*
 * Describes an error, and every field is nullable, so any may be absent.
 */
package com.mobile.imi.data.responsemodels

data class ErrorClass(
    val email_address: String?,
    val error: String?,
    val error_code: String?,
    val field: String?,
    val field_message: String?
)
