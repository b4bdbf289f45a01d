/*
 * Adapts a Boolean callback so that each reported state is posted to the activity's UI thread.
 */
package app.prefs

import app.ui.NetworkStateRunnable

internal class NetworkStateReceiver(
  private val receiver: BaseBindingActivity<*, *>,
) : (Boolean) -> Unit {
  override fun invoke(state: Boolean) {
    receiver.runOnUiThread(NetworkStateRunnable(state, 2, receiver))
  }
}
