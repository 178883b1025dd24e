/*
 * Turns calls on the push configuration endpoints into ApiResponse values, so an IOException
 * reaches callers as a failure and not as a throw. One Retrofit instance is built per client from
 * the ClientConfig, and the PushService proxy is created from it on first use and then reused.
 * Each method calls one endpoint and wraps a successful result. On an HTTP error it prefers the
 * status code and message parsed from the error body over the HTTP code and reason phrase.
 */
package app.push.client

import app.network.createRetrofit
import app.network.failureOf
import app.network.mapStatusCode
import app.network.toFailure
import app.network.toGenericResult
import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.ClientConfig
import de.zaldelor.dhlpaket.network.push.PushService
import de.zaldelor.dhlpaket.network.push.PushServiceApiClient
import de.zaldelor.dhlpaket.network.push.models.PushConfig
import retrofit2.Response
import java.io.IOException

/**
 * Retrofit-backed PushServiceApiClient.
 */
internal class PushClient(
    config: ClientConfig,
) : PushServiceApiClient {
    private val retrofit = config.createRetrofit()

    /**
     * PushService Retrofit implementation.
     */
    private val pushServiceLazy = lazy {
        // Runs only on the first access through pushService, and every later call reuses the same
        // proxy.
        retrofit.create(PushService::class.java)
    }

    val pushService: PushService
        get() = pushServiceLazy.value

    override suspend fun getConfig(configId: String): ApiResponse<PushConfig?> {
        return try {
            val response: Response<PushConfig>

            // A blank id such as "" or "  " selects the current-config endpoint, and any other id
            // fetches that config.
            if (configId.isNullOrBlank()) {
                response = pushService.currentConfig()
            } else {
                response = pushService.getConfig(configId)
            }

            val body = response.body()
            if (response.isSuccessful) {
                ApiResponse(body!!)
            } else {
                // A missing error body yields a null chain here, and the Elvis operators below
                // then fall back to the raw HTTP response.
                val genericResult = response.errorBody()?.bytes().toGenericResult()
                // A status code found in the error body wins over the HTTP code, and the chosen
                // value is passed through mapStatusCode.
                val code = mapStatusCode(genericResult?.statusCode ?: response.code())
                val message = genericResult?.message ?: response.message()
                // 998 falls back to the HTTP status code
                ApiResponse(failureOf(if (code == 998) response.code() else code, message))
            }
        } catch (e: IOException) {
            // Only IOException is converted, so other exceptions still propagate to the caller.
            ApiResponse(e.toFailure())
        }
    }

    override suspend fun setConfig(
        configId: String,
        config: PushConfig,
    ): ApiResponse<Unit> {
        return try {
            // The error handling below matches getConfig, so an error reports the same code and
            // message fields.
            val response = pushService.setConfig(configId, config)

            if (response.isSuccessful) {
                // The body value is unused; a successful response without one is fine.
                response.body()
                ApiResponse(Unit)
            } else {
                val genericResult = response.errorBody()?.bytes().toGenericResult()
                val code = mapStatusCode(genericResult?.statusCode ?: response.code())
                val message = genericResult?.message ?: response.message()
                // 998 falls back to the HTTP status code
                ApiResponse(failureOf(if (code == 998) response.code() else code, message))
            }
        } catch (e: IOException) {
            ApiResponse(e.toFailure())
        }
    }

    override suspend fun deleteConfig(
        configId: String,
        configName: String,
    ): ApiResponse<Unit> {
        return try {
            // Uses the same success and error handling as setConfig, so a successful delete yields
            // ApiResponse(Unit).
            val response = pushService.deleteConfig(configId, configName)

            if (response.isSuccessful) {
                response.body()
                ApiResponse(Unit)
            } else {
                val genericResult = response.errorBody()?.bytes().toGenericResult()
                val code = mapStatusCode(genericResult?.statusCode ?: response.code())
                val message = genericResult?.message ?: response.message()
                // 998 falls back to the HTTP status code
                ApiResponse(failureOf(if (code == 998) response.code() else code, message))
            }
        } catch (e: IOException) {
            // As with the other calls, only network-level IOExceptions become failures here.
            ApiResponse(e.toFailure())
        }
    }
}
