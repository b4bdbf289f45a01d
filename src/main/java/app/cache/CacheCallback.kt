package app.cache

import androidx.lifecycle.MutableLiveData
import com.mobile.imi.ui.home.HomeViewModel

/** A home request's answer (kind 1: the stories of a section, a list of HomeLiveApiResponse) goes to the home view model's stories LiveData. */
class CacheCallback(private val viewModel: HomeViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, ok: Any?) {
        if (ok != true) return
        (viewModel.getIntroStatusLiveData() as MutableLiveData<Any?>).value = data
    }
}
