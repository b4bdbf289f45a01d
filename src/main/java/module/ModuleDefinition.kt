package module

import org.koin.core.module.Module
import single.SingleDefinition

/** A DI module: the definitions that DiModuleLambda adds, handed to Koin as a Koin module. */
class ModuleDefinition(var singleton: Boolean = false, var eager: Boolean = false) {
    val definitions = ArrayList<SingleDefinition<*>>()

    fun toKoinModule(): Module = Module(eager).also { module ->
        for (def in definitions) KoinRegistration.add(module, def.type, def.definition!!, def.scope == 1, def.flags.eager)
    }
}
