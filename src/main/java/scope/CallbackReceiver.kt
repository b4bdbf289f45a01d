package scope

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The DI scope a definition builds its instance in. */
typealias CallbackReceiver = Scope

/** Gets the instance of a registered type. */
fun Scope.resolve(qualifier: Qualifier?, clazz: KClass<*>): Any = get(clazz, qualifier)
