/*
 * Koin definition function that wraps the token store passed at construction in a new
 * LpsTokenStorage on every resolution, ignoring scope and parameters.
 */
package app.lps.di

import com.torvibex.its.lps.lib.consumer.sdk.LpsConsumerSdkTokenStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SdkTokenProviderFactory(
    private val tokenStore: LpsConsumerSdkTokenStore
) : Function2<Scope, ParametersHolder, LpsTokenStorage> {

    override fun invoke(p1: Scope, p2: ParametersHolder): LpsTokenStorage {
        return LpsTokenStorage(tokenStore)
    }
}
