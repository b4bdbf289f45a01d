/*
 * Sets up dependency injection when the process starts. It converts the app's six module
 * definitions to Koin modules and starts Koin with this application as the Android context.
 */
package application

import android.app.Application
import app.modules.CoreModule
import app.modules.DataModule
import app.modules.NetworkModule
import app.modules.RepositoryModule
import app.modules.UtilsModule
import app.modules.ViewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts the DI container with the app's modules. */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Clears any Koin instance already running, because startKoin refuses to start a second
        // global container.
        stopKoin()
        startKoin {
            androidContext(this@BaseApplication)
            modules(listOf(CoreModule.module, DataModule.module, NetworkModule.module, RepositoryModule.module,
                ViewModelModule.module, UtilsModule.module).map { it.toKoinModule() })
        }
    }
}
