package t0

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import u3.TypeUtils
import kotlin.reflect.KClass

/** The view model a fragment shares with the owner that ownerProvider gives (its activity). */
object ParcelWriter {
    @JvmStatic
    fun <T : ViewModel> c(fragment: Fragment, clazz: KClass<T>, ownerProvider: () -> Any?, qualifier: (() -> Any?)?): T =
        TypeUtils.createViewModel(ownerProvider() as LifecycleOwner, clazz)
}
