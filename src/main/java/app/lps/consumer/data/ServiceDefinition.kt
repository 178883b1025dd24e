/*
 * Builds the LockerServiceImpl for Koin as a Function2 over Scope and ParametersHolder, so it fits
 * where a definition lambda is expected. ApiClientConfig is resolved first because both API
 * clients are created with its baseUrl as a parameter. The BLE manager and token storage are plain
 * lookups.
 */
package app.lps.consumer.data

import app.apiclient.config.ApiClientConfig
import com.torvibex.welrario.lps.apiclient.AuthApiClient
import com.torvibex.welrario.lps.apiclient.ConsumerApiClient
import com.torvibex.welrario.lps.apiclient.token.TokenStorage
import com.torvibex.welrario.lps.locker.manager.BleLockerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

public object ServiceDefinition : Function2<Scope, ParametersHolder, LockerServiceImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): LockerServiceImpl {
        val config: ApiClientConfig = scope.get(ApiClientConfig::class, null, null)
        return LockerServiceImpl(
            authApiClient = scope.get(AuthApiClient::class, null) {
                // The same base URL goes to both clients, so auth and consumer calls target one
                // server.
                parametersOf(config.baseUrl)
            },
            consumerApiClient = scope.get(ConsumerApiClient::class, null) {
                parametersOf(config.baseUrl)
            },
            bleLockerManager = scope.get(BleLockerManager::class, null, null),
            tokenStore = scope.get(TokenStorage::class, null, null)
        )
    }
}
