/*
 * Holds one error message and also offers a no-argument constructor.
 */
package com.mobile.imi.utilities.Utils

data class APIError(val message: String) {
    constructor(): this("")
}
