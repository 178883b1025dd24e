package app.lps.di

import org.koin.core.module.Module

/**
 * A set of Koin definitions written as an extension on the Module they are declared in.
 */
interface KoinComponentModule {
    fun Module.invoke()
}
