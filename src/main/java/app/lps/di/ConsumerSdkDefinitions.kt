package app.lps.di

import org.koin.core.module.Module

/**
 * The module declaration LeanWelrarioLauncher builds its SDK module from: declares the
 * ConsumerSdkModule definitions for the given config.
 */
class ConsumerSdkDefinitions(private val config: LpsConsumerSdkConfig) : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(ConsumerSdkModule(config)) {
            module.invoke()
        }
    }
}
