/*
 * Sets up the process on start: it starts the global Koin container with the listed modules, adds
 * logging sinks, fills static configuration and callback holders on WelrarioModule, configures
 * analytics, and then builds a second Koin application for library modules that is not started
 * globally. The order matters because every later step resolves objects from koin, and the library
 * application reads its context from WelrarioModule.callbacks, which must already be assigned.
 * navigateToFinder relies on koin too, so it cannot be used before onCreate has run.
 */
package de.zaldelor.dhlpaket.base

import android.app.Application
import android.content.Intent
import android.provider.Settings

import app.shared.core.BuildConfig
import app.shared.core.koin.AppKoinDeclaration
import app.shared.core.library.di.InitialModuleDeclaration
import app.shared.core.library.di.LibraryKoinContext
import app.di3.KoinModulesInit
import app.di3.EmptyModuleDefinition
import app.di.QuavotiaRepositoryProvider
import app.di.ApplicationProvider
import app.di.BarcodeListForwarder
import app.di.ScannerViewFactory2
import app.di.CustomerRepositoryProvider
import app.di.EAuthProxyProvider
import app.di.EmailAddressResolver
import app.di.GetUserInfoProvider
import app.di.IsLoggedInProvider
import app.di.JsonConverterProvider
import app.di.MigrationConfigRepositoryProvider
import app.di.NavigateToCustomerAccountProvider
import app.di.NavigateToFinderDetailFunction
import app.di.NavigateToFinderFunction
import app.di.OpenEditCustomerDataProvider
import app.di.WelrarioUserSettingsProvider
import app.di.RegistrationCacheSecondsProvider
import app.di.RegistrationWebLauncher
import app.di.ScannerViewFactory
import app.di.ShowWebContentDialogFunction
import app.di.StammdatenApiClientProvider
import app.di.StringValueReference
import app.di.ToolbarLookup
import app.di.TrackingConsentChecker
import app.di.TrackingConsentGetter
import app.shared.core.main.data.base.common.modules.app.AppModules
import app.di.repository.RepositoryModule
import app.di.storage.StorageModule
import app.config.di.AppConfigModule
import app.customer.di.CustomerDataModule
import app.eauth.di.EAuthModule
import app.shared.core.main.feature.welrario.di.WelrarioFeatureModule
import app.shared.core.main.feature.station.di.StationModule
import app.urlmapping.interwidget.di.InterwidgetDiModule
import app.shared.core.main.feature.urlmapping.network.di.NetworkAppModules
import app.logging.CrashlyticsTree
import app.logging.FileLogTree
import app.login.PostNumberResolver
import app.login.StoreCustomerHolder
import app.login.di.LoginKeys
import app.navigation2.NavigateToTrackingUseCase

import de.zaldelor.dhlpaket.analytics.AnalyticsModule
import de.zaldelor.dhlpaket.welrario.WelrarioModule

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication
import org.koin.dsl.module

import app.log.Logger2
import unnamed.FragmentNavigator

class PaketApplication : Application() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var koin: Koin

    /**
     * Resolved from koin once, on first use.
     */
    val broadcastManager: LocalBroadcastManager by lazy { koin.get<LocalBroadcastManager>() }

    /**
     * Only receivers registered with this local manager for "action_navigate" see the broadcast;
     * if none is registered, nothing happens.
     */
    fun navigateToFinder() {
        broadcastManager.sendBroadcast(Intent("action_navigate")
            .putExtra("extra_page", "FINDEN"))
    }

    override fun onCreate() {
        super.onCreate()

        val modules = listOf(
            WelrarioFeatureModule.module,
            AppConfigModule.appConfigModule,
            AppModules.appModule,
            LoginKeys.loginModule,
            CustomerDataModule.customerDataModule,
            EAuthModule.module,
            InterwidgetDiModule.MODULE,
            StationModule.module,
            RepositoryModule.module,
            StorageModule.module,
            NetworkAppModules.module
        )
        // startKoin registers this container globally, so a second start in the same process would
        // fail.
        koin = startKoin(AppKoinDeclaration(this, modules)).koin

        // The Crashlytics sink is always added; getOrNull adds the file sink only when Koin has a
        // FileLogTree definition.
        Logger2.sinks.add(CrashlyticsTree())
        koin.getOrNull<FileLogTree>()?.let { Logger2.sinks.add(it) }
        // Logged after the sinks are added, so the message reaches them.
        Logger2.debug("APP-START")

        WelrarioModule.httpConfig =
            koin.get<WelrarioModule.HttpConfig>()

        // Built from BuildConfig flags plus this device's ANDROID_ID secure setting.
        WelrarioModule.lpsSdkConfig = WelrarioModule.LpsSdkConfig(
            BuildConfig.LPS_SDK_ENABLED, BuildConfig.LPS_SDK_FAKE, BuildConfig.LPS_SDK_DEBUG,
            BuildConfig.LPS_SDK_BASE_URL,
            "TODO",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
            "8.4.0.0-(2f707a0364)"
        )

        // Arguments are positional, and typed checks no type arguments, so a callback placed in a
        // wrong slot of the same function arity fails only when it is invoked.
        WelrarioModule.callbacks = WelrarioModule.Callbacks(
            FragmentNavigator.login,
            typed(ScannerViewFactory(this)),
            typed(NavigateToFinderFunction(this)),
            typed(NavigateToFinderDetailFunction(this)),
            typed(BarcodeListForwarder(koin.get<NavigateToTrackingUseCase>())),
            typed(ShowWebContentDialogFunction(this)),
            typed(ApplicationProvider(this)),
            typed(MigrationConfigRepositoryProvider(this)),
            typed(QuavotiaRepositoryProvider(this)),
            typed(EAuthProxyProvider(this)),
            typed(CustomerRepositoryProvider(this)),
            typed(StammdatenApiClientProvider(this)),
            typed(JsonConverterProvider(this)),
            typed(WelrarioUserSettingsProvider(this)),
            typed(OpenEditCustomerDataProvider(this)),
            typed(GetUserInfoProvider(this)),
            typed(ScannerViewFactory2(this)),
            typed(StringValueReference(koin.get<PostNumberResolver>())),
            typed(EmailAddressResolver(koin.get<StoreCustomerHolder>())),
            typed(ToolbarLookup.instance),
            typed(RegistrationCacheSecondsProvider(this)),
            typed(IsLoggedInProvider(this)),
            typed(NavigateToCustomerAccountProvider(this)),
            FragmentNavigator.manageDevices,
            typed(RegistrationWebLauncher(this))
        )

        // Analytics gets consent through the two callbacks rather than a fixed value.
        koin.get<AnalyticsModule>().configure(
            this,
            typed(TrackingConsentChecker(this)),
            typed(TrackingConsentGetter(this)),
            "ANALYTICS_ENVIRONMENT_ID"
        )

        // separate Koin application for the library modules, bound to the application context
        val overrideModule = module(moduleDeclaration = typed(EmptyModuleDefinition.INSTANCE))
        // koinApplication, unlike startKoin, creates an application that is not registered
        // globally, so its definitions stay apart from the container above.
        val initialModule = module(moduleDeclaration = InitialModuleDeclaration)
        val libraryKoinApplication = koinApplication(
            KoinModulesInit(initialModule, overrideModule, Level.ERROR)
        )
        // provideApplication comes from the callbacks assigned above, which is why this step must
        // follow them.
        libraryKoinApplication.androidContext(WelrarioModule.callbacks.provideApplication())
        // Library code reaches its container through this holder instead of the global context.
        LibraryKoinContext.koinApplication = libraryKoinApplication
    }

    /**
     * The callback classes are Java function classes written without type arguments; this hands
     * them on as the function types the receiving parameters declare.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(function: Any): T = function as T
}
