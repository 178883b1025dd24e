package de.zaldelor.dhlpaket.base

import android.app.Application
import android.content.Intent
import android.provider.Settings

import app.shared.core.BuildConfig
import app.shared.core.koin.AppKoinDeclaration
import app.shared.core.library.di.InitialModuleDeclaration
import app.shared.core.library.di.LibraryKoinContext
import app.shared.core.library.di.LibraryKoinDeclaration
import app.shared.core.library.di.OverrideModuleDeclaration
import app.di.QuavotiaRepositoryProvider
import app.di.ApplicationProvider
import app.di.BarcodeListForwarder
import app.shared.core.main.CameraContentViewFactory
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
import app.shared.core.scan.result.ScanResultRepository

import de.zaldelor.dhlpaket.analytics.AnalyticsModule
import de.zaldelor.dhlpaket.welrario.WelrarioModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication
import org.koin.dsl.module

import unnamed.FragmentNavigator

class PaketApplication : Application() {

    /**
     * Assigned in onCreate. Reading it, or broadcastManager, any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var koin: Koin

    val broadcastManager: f0.v.a.a by lazy { koin.get<f0.v.a.a>() }

    /**
     * The receivers react to the "action_navigate" action. The extra selects the page to show.
     */
    fun navigateToFinder() {
        broadcastManager.c(Intent("action_navigate")
            .putExtra("extra_page", "FINDEN"))
    }

    override fun onCreate() {
        super.onCreate()

        val modules = listOf(
            WelrarioFeatureModule.module,
            AppConfigModule.appModule,
            AppModules.appModule,
            LoginKeys.loginModule,
            CustomerDataModule.module,
            EAuthModule.module,
            InterwidgetDiModule.module,
            StationModule.module,
            RepositoryModule.repositoryModule,
            StorageModule.storageModule,
            NetworkAppModules.module
        )
        // Starts the global Koin context. Every koin.get below depends on this, and starting it
        // twice throws.
        koin = startKoin(AppKoinDeclaration(this, modules)).koin

        // The crash tree is always added. The file tree is added only if the container provides
        // one, which is why getOrNull is used instead of get.
        t0.a.a.b.add(CrashlyticsTree())
        koin.getOrNull<FileLogTree>()?.let { t0.a.a.b.add(it) }
        t0.a.a.a("APP-START")

        // These static fields are filled from Koin right after startup, before anything else reads
        // them.
        WelrarioModule.httpConfig =
            koin.get<WelrarioModule.HttpConfig>()

        // ANDROID_ID is read from secure settings and can differ between apps on newer Android
        // versions.
        WelrarioModule.lpsSdkConfig = WelrarioModule.LpsSdkConfig(
            BuildConfig.LPS_SDK_ENABLED, BuildConfig.LPS_SDK_FAKE, BuildConfig.LPS_SDK_DEBUG,
            "https://lockers.example",
            "TODO",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
            "8.4.0.0-(2f707a0364)"
        )

        // This must be assigned before the library context below, which takes its application from
        // provideApplication().
        WelrarioModule.callbacks = WelrarioModule.Callbacks(
            FragmentNavigator.manageDevices,
            ScannerViewFactory(this),
            NavigateToFinderFunction(this),
            NavigateToFinderDetailFunction(this),
            BarcodeListForwarder(koin.get<ScanResultRepository>()),
            ShowWebContentDialogFunction(this),
            ApplicationProvider(this),
            MigrationConfigRepositoryProvider(this),
            QuavotiaRepositoryProvider(this),
            EAuthProxyProvider(this),
            CustomerRepositoryProvider(this),
            StammdatenApiClientProvider(this),
            JsonConverterProvider(this),
            WelrarioUserSettingsProvider(this),
            OpenEditCustomerDataProvider(this),
            GetUserInfoProvider(this),
            CameraContentViewFactory(this),
            StringValueReference(koin.get<PostNumberResolver>()),
            EmailAddressResolver(koin.get<StoreCustomerHolder>()),
            ToolbarLookup,
            RegistrationCacheSecondsProvider(this),
            IsLoggedInProvider(this),
            NavigateToCustomerAccountProvider(this),
            FragmentNavigator.login,
            RegistrationWebLauncher(this)
        )

        // Configured after the callbacks exist. Tracking consent is checked through the two
        // provider objects.
        koin.get<AnalyticsModule>().configure(
            this,
            TrackingConsentChecker(this),
            TrackingConsentGetter(this),
            "ANALYTICS_ENVIRONMENT_ID"
        )

        // separate Koin application for the library modules, bound to the application context
        val overrideModule = module(moduleDeclaration = OverrideModuleDeclaration)
        val initialModule = module(moduleDeclaration = InitialModuleDeclaration)
        // A separate koinApplication is created rather than started globally, so it does not clash
        // with the context from startKoin. It is kept in LibraryKoinContext.
        val libraryKoinApplication = koinApplication(
            LibraryKoinDeclaration(initialModule, overrideModule, Level.ERROR)
        )
        // Binds the library context to the application object supplied by the callbacks.
        libraryKoinApplication.androidContext(WelrarioModule.callbacks.provideApplication())
        LibraryKoinContext.koinApplication = libraryKoinApplication
    }
}
