/*
 * Builds a Bundle of strings from alternating keys and values; every other entry point forwards to
 * bundleOf and differs only in name.
 */
package params

import android.os.Bundle

/** Builds an analytics event's parameters from alternating keys and values. */
object ParamsBuilder {
    @JvmStatic
    fun bundleOf(vararg keysAndValues: Any?): Bundle = Bundle().apply {
        // Entries are read in pairs, so an odd last key is dropped: ("a", 1, "b") stores only
        // a="1". A null value is stored as a null string, and an empty list gives an empty Bundle.
        for (i in 0 until keysAndValues.size - 1 step 2) putString(keysAndValues[i].toString(), keysAndValues[i + 1]?.toString())
    }

    @JvmStatic fun build(vararg keysAndValues: Any?) = bundleOf(*keysAndValues)
    @JvmStatic fun buildParams(vararg keysAndValues: Any?) = bundleOf(*keysAndValues)
    @JvmStatic fun buildBundle(vararg keysAndValues: Any?) = bundleOf(*keysAndValues)
    @JvmStatic fun create(vararg keysAndValues: Any?) = bundleOf(*keysAndValues)
    @JvmStatic fun of(vararg keysAndValues: Any?) = bundleOf(*keysAndValues)
}
