package app.articles.enums

import androidx.lifecycle.MutableLiveData

/** A value made on first use; when it is LiveData, setting or posting goes to that LiveData. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> {
    private val lazyValue = lazy(initializer)

    override var value: Any?
        get() = lazyValue.value
        set(v) {
            @Suppress("UNCHECKED_CAST")
            (lazyValue.value as MutableLiveData<Any?>).value = v
        }

    override fun isInitialized() = lazyValue.isInitialized()

    @Suppress("UNCHECKED_CAST")
    fun postValue(v: Any?) = (lazyValue.value as MutableLiveData<Any?>).postValue(v)
}
