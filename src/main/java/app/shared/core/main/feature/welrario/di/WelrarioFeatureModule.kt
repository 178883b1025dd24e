package app.shared.core.main.feature.welrario.di

import org.koin.dsl.module

/**
 * The welrario feature modules of the app context: client configs, customer account and
 * repository, migration config (and its cache), edit customer data, quavotia and the welrario
 * settings.
 */
object WelrarioFeatureModule {
    val module = module {
        includes(
            app.welrario.di.AppModule.appModule,
            app.welrario.di.CustomerAccountModule.customerAccountModule,
            app.welrario.di.CustomerRepositoryModule.module,
            app.welrario.di.MigrationConfigModule.migrationConfigModule,
            app.welrario.di.OpenEditCustomerDataModule.module,
            app.welrario.di.QuavotiaRepositoryModule.module,
            app.welrario.di.WelrarioSettingsModule.module,
            app.welrario.di2.WelrarioModule2.quavotiaModule,
            app.welrario.di3.WelrarioModule2.module,
            app.welrario.di.WelrarioListModule.module
        )
    }
}
