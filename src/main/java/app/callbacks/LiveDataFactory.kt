/*
 * Provides no-argument factories that, depending on kind, return Unit, throw, or build a new
 * MutableLiveData. Most kinds produce a LiveData with no initial value, while kinds 17, 20 and 21
 * start with false, an empty string and true. createLiveData builds a new object on every call, so
 * a factory shared by several fields, as with the named aliases in the companion, shares only the
 * way of building and never the data.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class LiveDataFactory(val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            // Kind 1 always throws. Its message says dismissPopup may run only after the popup has
            // been shown.
            1 -> throw IllegalStateException("Dismiss popup action has not been initialized. Make sure that you invoke dismissPopup function only after the popup has been shown.")
            else -> createLiveData()
        }
    }

    /**
     * Each call returns a new instance. Kinds with no initial value report null from value until
     * something is set. Kinds 0 and 1 fall to the else branch when this is called directly.
     */
    fun createLiveData(): MutableLiveData<Any?> = when (kind) {
        17 -> MutableLiveData<Any?>(false)
        20 -> MutableLiveData<Any?>("")
        21 -> MutableLiveData<Any?>(true)
        2 -> MutableLiveData<Any?>()
        3 -> MutableLiveData<Any?>()
        4 -> MutableLiveData<Any?>()
        5 -> MutableLiveData<Any?>()
        6 -> MutableLiveData<Any?>()
        7 -> MutableLiveData<Any?>()
        8 -> MutableLiveData<Any?>()
        9 -> MutableLiveData<Any?>()
        10 -> MutableLiveData<Any?>()
        11 -> MutableLiveData<Any?>()
        12 -> MutableLiveData<Any?>()
        13 -> MutableLiveData<Any?>()
        14 -> MutableLiveData<Any?>()
        15 -> MutableLiveData<Any?>()
        16 -> MutableLiveData<Any?>()
        18 -> MutableLiveData<Any?>()
        19 -> MutableLiveData<Any?>()
        22 -> MutableLiveData<Any?>()
        23 -> MutableLiveData<Any?>()
        24 -> MutableLiveData<Any?>()
        25 -> MutableLiveData<Any?>()
        else -> MutableLiveData<Any?>()
    }

    companion object {
        /**
         * popupDismissAction has kind 0, so invoking it does nothing and returns Unit.
         */
        @JvmField val popupDismissAction: LiveDataFactory = LiveDataFactory(0)
        @JvmField val liveDataIndex2: LiveDataFactory = LiveDataFactory(2)
        @JvmField val liveDataIndex3: LiveDataFactory = LiveDataFactory(3)
        @JvmField val liveDataIndex4: LiveDataFactory = LiveDataFactory(4)
        @JvmField val liveDataIndex6: LiveDataFactory = LiveDataFactory(6)
        @JvmField val liveDataIndex7: LiveDataFactory = LiveDataFactory(7)
        @JvmField val liveDataIndex8: LiveDataFactory = LiveDataFactory(8)
        @JvmField val liveDataIndex9: LiveDataFactory = LiveDataFactory(9)
        @JvmField val liveDataIndex10: LiveDataFactory = LiveDataFactory(10)
        @JvmField val liveDataIndex11: LiveDataFactory = LiveDataFactory(11)
        @JvmField val liveDataIndex12: LiveDataFactory = LiveDataFactory(12)
        @JvmField val liveDataIndex13: LiveDataFactory = LiveDataFactory(13)
        @JvmField val liveDataIndex14: LiveDataFactory = LiveDataFactory(14)
        @JvmField val liveDataIndex15: LiveDataFactory = LiveDataFactory(15)
        @JvmField val liveDataIndex16: LiveDataFactory = LiveDataFactory(16)
        @JvmField val liveDataIndex17: LiveDataFactory = LiveDataFactory(17)
        @JvmField val liveDataIndex18: LiveDataFactory = LiveDataFactory(18)
        @JvmField val liveDataIndex19: LiveDataFactory = LiveDataFactory(19)
        @JvmField val liveDataIndex20: LiveDataFactory = LiveDataFactory(20)
        @JvmField val liveDataIndex21: LiveDataFactory = LiveDataFactory(21)
        @JvmField val liveDataIndex22: LiveDataFactory = LiveDataFactory(22)
        @JvmField val liveDataIndex23: LiveDataFactory = LiveDataFactory(23)
        @JvmField val liveDataIndex24: LiveDataFactory = LiveDataFactory(24)
        @JvmField val liveDataIndex25: LiveDataFactory = LiveDataFactory(25)
        @JvmField val liveDataIndex26: LiveDataFactory = LiveDataFactory(26)
        /**
         * The named constants are the same objects as the numbered ones. TOPIC_PRIMARY_STATE and
         * TAG_LIVE_DATA both point to liveDataIndex22, yet each call on either still yields a
         * separate LiveData.
         */
        @JvmField val TOPIC_PRIMARY_STATE: LiveDataFactory = liveDataIndex22
        @JvmField val TOPIC_LIVE_DATA: LiveDataFactory = liveDataIndex23
        @JvmField val TOPIC_TABS_STATE: LiveDataFactory = liveDataIndex24
        @JvmField val MENU_SECTIONS_STATE: LiveDataFactory = liveDataIndex6
        @JvmField val SEARCH_STATE: LiveDataFactory = liveDataIndex19
        @JvmField val TAG_PRIMARY_STATE: LiveDataFactory = liveDataIndex25
        @JvmField val TAG_LIVE_DATA: LiveDataFactory = liveDataIndex22
    }
}
