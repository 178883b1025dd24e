/*
 * When invoked, adds a TokenStorage singleton to a Koin module. If a device token store was
 * supplied, the singleton is the SDK-backed storage; otherwise it is the in-memory map, whose
 * tokens last only as long as that instance.
 */
package app.lps.di

import com.torvibex.its.lps.lib.consumer.sdk.LpsConsumerSdkTokenStore
import com.torvibex.welrario.lps.apiclient.token.TokenStorage
import org.koin.core.module.Module

class TokenStorageModule(private val deviceTokenStorage: LpsConsumerSdkTokenStore?) : (Module) -> Unit {
    override fun invoke(module: Module) {
        if (deviceTokenStorage != null) {
            module.apply {
                single<TokenStorage> { LpsTokenStorage(deviceTokenStorage) }
            }
        } else {
            module.apply {
                single<TokenStorage> { InMemoryTokenStorage() }
            }
        }
    }
}
