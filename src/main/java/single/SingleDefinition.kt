package single

import params.CallbackEvent
import scope.CallbackReceiver
import kotlin.reflect.KClass

/** One registration of a module: the type, how to build it, and scope 1 (one instance) or 2 (a view model). */
class SingleDefinition<T>(val type: KClass<*>) {
    var definition: (CallbackReceiver.(CallbackEvent) -> T)? = null
    var scope = 1
    val flags = Flags()
    val params = Params()

    class Flags {
        var singleton = false
        var eager = false
    }

    class Params {
        val values = HashMap<String, Any>()
    }
}
