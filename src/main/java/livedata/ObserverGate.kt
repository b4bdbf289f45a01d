/*
 * Delivers each set value once, to at most one observer. setValue raises a shared flag that each
 * wrapped observer clears atomically, so a value redelivered to a new or restarted observer is
 * skipped.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData for events: each value set reaches an observer once. */
open class ObserverGate<T> : MutableLiveData<T>() {
    @JvmField val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        @JvmField var defaultValue = 0
    }
}
