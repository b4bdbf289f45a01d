/*
 * Calls onBtnRetryClick on the activity as a no-argument function; every mode value reaches that
 * same call.
 */
package app.evnebex

import com.fentaria.tnn.ui.toplanding.EvneBexActivity

internal class RetryClickReference(
    private val receiver: EvneBexActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1, 2 -> receiver.onBtnRetryClick()
            else -> receiver.onBtnRetryClick()
        }
    }
}
