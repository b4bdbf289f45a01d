/*
 * Declares six DI module objects, each holding one ModuleDefinition filled by a single
 * DiModuleLambda function the first time the object is accessed. The objects keep no other state,
 * so each module's contents come entirely from its DiModuleLambda call.
 */
package app.modules

import app.callbacks.DiModuleLambda
import module.ModuleDefinition

/** The app's DI modules; their bodies are the module kinds of DiModuleLambda. */
object CoreModule {
    val module = ModuleDefinition().also { DiModuleLambda.apiServiceModule(it) }
}

object DataModule {
    val module = ModuleDefinition().also { DiModuleLambda.serviceModuleOne(it) }
}

object UtilsModule {
    val module = ModuleDefinition().also { DiModuleLambda.serviceModuleTwo(it) }
}

object NetworkModule {
    val module = ModuleDefinition().also { DiModuleLambda.networkClientModule(it) }
}

object RepositoryModule {
    val module = ModuleDefinition().also { DiModuleLambda.repositoryModule(it) }
}

object ViewModelModule {
    val module = ModuleDefinition().also { DiModuleLambda.viewModelModuleTwo(it) }
}
