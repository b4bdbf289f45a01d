package app.prefs

import androidx.lifecycle.Observer

/** An activity's view model events: mode 0 a request's error message (shown), mode 1 the loading flag (the progress dialog). */
class ViewModelEventObserver(private val activity: BaseBindingActivity<*, *>, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> activity.showToast(value as? String ?: "")
            else -> activity.progressDialog?.let { ProgressDialogObserver(it, 1).onChanged(value) }
        }
    }
}
