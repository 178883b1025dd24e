package app.lps.di

import app.apiclient.config.ApiClientConfig
import app.process.model.SignResult
import com.torvibex.welrario.lps.apiclient.common.HttpClientConfig
import com.torvibex.welrario.lps.sdk.consumer.FirstMileCompletedHook
import com.torvibex.welrario.lps.sdk.consumer.FirstMileReceiptHook
import com.torvibex.welrario.lps.sdk.consumer.ShowDhlLocationHook
import org.koin.core.module.Module
import org.koin.dsl.bind
import java.net.URL

class ConsumerSdkModule(
    private val config: LpsConsumerSdkConfig
) : KoinComponentModule {

    override fun Module.invoke() {
        single<(ByteArray) -> SignResult> { SignDataMapper(config) }

        // URL(config.baseUrl) throws for a malformed address on first resolution, not at module
        // load. The instance is also bound as HttpClientConfig.
        // The Java constructor takes every value positionally; mask 0x07 leaves the three
        // timeouts (first arguments, null) at their defaults.
        single { ApiClientConfig(
            null, null, null,
            config.retupAuth,
            URL(config.baseUrl),
            config.appId,
            config.userAgent,
            config.appVersion,
            0x07
        ) } bind HttpClientConfig::class

        // Hooks hold no state and read HookCallbacks at call time, so callbacks assigned later
        // still take effect.
        single<ShowDhlLocationHook> { ShowLocationHookImpl() }
        single<FirstMileReceiptHook> { ReceiptHookImpl() }
        single<FirstMileCompletedHook> { CompletedHookImpl() }
    }
}
