/*
 * Asks the lifecycle ViewModelProvider for a view model, using a factory built from the DI
 * container's root scope. Repeated calls with the same owner and class therefore get the instance
 * already stored for that owner.
 */
package u3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/** Gets a screen's view model from the DI container. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object TypeUtils {
    @JvmStatic
    fun <T : ViewModel> createViewModel(owner: LifecycleOwner, clazz: KClass<T>): T {
        // The owner must also be a ViewModelStoreOwner, as activities and fragments are; otherwise
        // this cast throws.
        val storeOwner = owner as ViewModelStoreOwner
        val factory = getViewModelFactory({ ViewModelOwner(storeOwner) }, clazz, null, null, null,
            GlobalContext.get().scopeRegistry.rootScope)
        return ViewModelProvider(storeOwner, factory).get(clazz.java)
    }
}
