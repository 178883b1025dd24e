package app.welrario.di

import app.di.ApiConfig
import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy
import kotlinx.coroutines.Dispatchers
import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the welrario list needs besides the app's modules: in the app context, the ApiConfig its
 * tracking and the client configs read (from the registered AppConfig, HttpConfig and Tracker) and
 * the module's EAuthProxy (WelrarioEAuthProxy over the app's, refreshing on the main thread, where
 * its web view lives) that the callbacks' EAuthProxyProvider looks up; in the library context
 * (WelrarioKoinModule), the view models the welrario screens share through their activity.
 */
object WelrarioListModule {
    val module = module {
        single { ApiConfig(get(), get(), get()) }
        single<EAuthProxy> { WelrarioEAuthProxy(get(), Dispatchers.Main, get()) }
    }

    @JvmField
    val sharedViewModels = module {
        viewModel { CustomerCardScannerSharedViewModel() }
    }
}
