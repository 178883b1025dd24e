package app.shared.core.main.feature.station.di

import org.koin.dsl.module

/**
 * The station (parcel locker) modules of the app context: the LPS api clients, the locker
 * service and the consumer SDK modules.
 */
object StationModule {
    val module = module {
        includes(
            app.lps.di2.LpsModule.lpsModule,
            app.lps.consumer.data.lpsModule,
            app.lps.di.ConsumerKoinModules.koinModule
        )
    }
}
