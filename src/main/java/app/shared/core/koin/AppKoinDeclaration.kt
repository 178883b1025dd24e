package app.shared.core.koin

import android.app.Application
import app.koin.KoinLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

/**
 * Declaration of the global Koin application: binds the application context, installs the
 * logger and loads the given modules in order.
 */
class AppKoinDeclaration(
    private val application: Application,
    private val modules: List<Module>
) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.logger(KoinLogger(Level.ERROR))
        koinApplication.modules(modules)
    }
}
