package app.shared.core.main.feature.urlmapping.network.di

import org.koin.dsl.module

/**
 * The network modules of the app context: the URL mapping sync and storage, and the LPS OkHttp and
 * Retrofit modules of app/network/di2.
 */
object NetworkAppModules {
    val module = module {
        includes(
            app.network.di.AppModules.module,
            app.network.di2.NetworkModule.module,
            app.network.di2.RetrofitModule.module
        )
    }
}
