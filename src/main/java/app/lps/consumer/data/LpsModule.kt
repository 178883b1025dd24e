/*
 * Registers one Koin singleton LpsLockerService, built by ServiceDefinition.
 */
package app.lps.consumer.data

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.koin.core.module.Module
import org.koin.dsl.module

val lpsModule: Module = module {
    single<LpsLockerService>(definition = ServiceDefinition)
}
