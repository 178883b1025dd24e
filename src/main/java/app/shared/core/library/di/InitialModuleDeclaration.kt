package app.shared.core.library.di

import app.di.ApiConfig
import app.di3.ActivityProviderModule
import de.zaldelor.dhlpaket.base.offline.OfflineLifecycleObserver
import de.zaldelor.dhlpaket.base.web.ReloadUseCase
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

/**
 * The app's module of the library Koin (KoinModulesInit's appModule): the activity provider, and
 * the web page pieces WebViewFragment injects, handed on from the app's Koin (startKoin in
 * PaketApplication), so the welrario web pages use the app's own definitions.
 */
object InitialModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        ActivityProviderModule.INSTANCE.invoke(module)
        module.factory { GlobalContext.get().get<ApiConfig.HttpConfig>() }
        module.factory { GlobalContext.get().get<CookieFlushUseCase>() }
        module.factory { GlobalContext.get().get<ReloadUseCase>() }
        module.factory { parameters -> GlobalContext.get().get<OfflineLifecycleObserver> { parameters } }
    }
}
