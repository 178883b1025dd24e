package app.shared.core.main.data.base.common.modules.app

import app.di.ApiConfig
import app.shared.core.BuildConfig
import de.zaldelor.dhlpaket.welrario.WelrarioModule
import org.koin.dsl.module

/**
 * The app module started by PaketApplication: the base addresses from BuildConfig and the app
 * modules of the tree (main screen, Firebase, web, services, payment, onboarding, push,
 * registration, barcode and its scanner licence, file logging).
 */
object AppModules {
    val appModule = module {
        includes(
            app.di2.AppModuleKt.appModule,
            app.di2.FirebaseModules.firebaseModule,
            app.di.modules2.AppModules.appModule,
            app.di.modules.WebModule.webModule,
            app.di.services.ServiceModule.serviceModule,
            app.di5.AppModule.appModule,
            app.onboarding.di.OnboardingKoinModule.ONBOARDING_MODULE,
            app.push.di.PushModule.pushModule,
            app.ui.register.di.RegisterModuleHolder.module,
            app.barcode.di.BarcodeModule.module,
            app.scanner.di.ScannerModule.scannerModule,
            app.logging.di.LoggingModule.loggingModule
        )
        single { ApiConfig.HttpConfig(BuildConfig.BASE_URL, BuildConfig.HTTP_USER, BuildConfig.HTTP_PASS) }
        single { WelrarioModule.HttpConfig(BuildConfig.BASE_URL, BuildConfig.HTTP_USER, BuildConfig.HTTP_PASS) }
    }
}
