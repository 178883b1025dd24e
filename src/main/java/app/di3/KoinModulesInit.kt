/*
 * Configures a Koin application when invoked: it installs a KoinLogger at the given level, then
 * loads one fixed list of modules, with the caller's appModule first and featureModule last.
 */
package app.di3

import app.di.module.WelrarioKoinModule
import app.di.welrario.RegisterModuleKt
import app.welrario.details.di.DetailsModules
import app.welrario.di4.RegistrationDiModule
import app.welrario.di5.WelrarioWebModule
import app.welrario.viewmodel.di.WelrarioDiModule
import app.consumer.sdk.di.ConsumerSdkModule
import app.di4.PickupModule
import app.order.di.PickupModules
import app.postnumber.di.PostnumberModule
import app.registerinfo.di.RegisterInfoModuleHolder
import app.scanner.di.ScannerModule
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

class KoinModulesInit(
        private val appModule: Module,
        private val featureModule: Module,
        private val logLevel: Level
) : (KoinApplication) -> Unit {
    override fun invoke(application: KoinApplication) {
        // Set before modules() is called, so module loading is already logged at logLevel.
        application.logger(KoinLogger(logLevel))
        // Modules load in list order, so featureModule's definitions come after every other
        // module; keep appModule first and featureModule last when adding entries.
        application.modules(listOf(
                appModule,
                ScannerModule.scannerModule,
                DiModule.module,
                RegistrationDiModule.module,
                DetailsModules.detailsModule,
                WelrarioDiModule.welrarioModule,
                WelrarioKoinModule.module,
                PickupModule.module,
                PostnumberModule.module,
                ConsumerSdkModule.module,
                RegisterModuleKt.module,
                WelrarioWebModule.module,
                RegisterInfoModuleHolder.registerInfoModule,
                PickupModules.pickupModule,
                featureModule
        ))
    }
}
