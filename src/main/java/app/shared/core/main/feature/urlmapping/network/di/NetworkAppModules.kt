package app.shared.core.main.feature.urlmapping.network.di

import org.koin.dsl.module

/**
 * The network modules of the app context: sync/storage, OkHttp and Retrofit.
 */
object NetworkAppModules {
    val module = module {
        includes(
            app.network.di.AppModules.module
        )
    }
}
