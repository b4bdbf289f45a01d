package injection

import android.content.ComponentCallbacks
import k9.ClickCallback
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The DI container that a component reaches. */
object ContainerAccess {
    @JvmStatic
    fun getContainer(callbacks: ComponentCallbacks): Koin = callbacks.getKoin()
}

/** The container's root scope. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
val Koin.scope: Scope get() = scopeRegistry.rootScope

/** The registered instance of a type, built with the parameters the callback gives, if any. */
fun Scope.getOrCreate(parameters: ClickCallback?, clazz: KClass<*>): Any =
    get(clazz, null, parameters?.let { { parametersOf(it()) } })
