package app.shared.core.main.feature.urlmapping.network.di

import org.koin.dsl.module

/**
 * The network modules of the app context: the URL mapping sync and storage (the LPS OkHttp and
 * Retrofit modules of app/network/di2 join once the LPS API client is in the build).
 */
object NetworkAppModules {
    val module = module {
        includes(
            app.network.di.AppModules.module
        )
    }
}
