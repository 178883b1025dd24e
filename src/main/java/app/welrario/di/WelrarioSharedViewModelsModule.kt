package app.welrario.di

import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerSharedViewModel
import de.zaldelor.dhlpaket.welrario.list.registerinfo.RegisterInfoSharedViewModel
import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardSharedViewModel
import de.zaldelor.dhlpaket.welrario.view.WelrarioNavigationSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models the welrario screens share through their activity (the list observes them).
 */
object WelrarioSharedViewModelsModule {
    val module = module {
        viewModel { CustomerCardScannerSharedViewModel() }
        viewModel { DeviceRegisterWizardSharedViewModel() }
        viewModel { RegisterInfoSharedViewModel() }
        viewModel { WelrarioNavigationSharedViewModel() }
    }
}
