package app.shared.core.main.feature.urlmapping.network.di

import org.koin.dsl.module

/**
 * The network modules of the app context: the URL mapping sync and storage. The LPS OkHttp and
 * Retrofit modules of app/network/di2 are loaded with the consumer SDK (ConsumerKoinModules).
 */
object NetworkAppModules {
    val module = module {
        includes(
            app.network.di.AppModules.module
        )
    }
}
