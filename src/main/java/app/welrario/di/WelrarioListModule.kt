package app.welrario.di

import app.di.ApiConfig
import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerSharedViewModel
import de.zaldelor.dhlpaket.welrario.list.registerinfo.RegisterInfoSharedViewModel
import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardSharedViewModel
import de.zaldelor.dhlpaket.welrario.view.WelrarioNavigationSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the welrario list needs besides the app's modules: the ApiConfig its tracking and the
 * client configs read (from the registered AppConfig, HttpConfig and Tracker), and the view models
 * the welrario screens share through their activity.
 */
object WelrarioListModule {
    val module = module {
        single { ApiConfig(get(), get(), get()) }
        viewModel { CustomerCardScannerSharedViewModel() }
        viewModel { DeviceRegisterWizardSharedViewModel() }
        viewModel { RegisterInfoSharedViewModel() }
        viewModel { WelrarioNavigationSharedViewModel() }
    }
}
