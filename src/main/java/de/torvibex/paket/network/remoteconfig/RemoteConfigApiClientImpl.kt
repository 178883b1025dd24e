/*
 * Fetches remote config through a Retrofit service built on first call and wraps the outcome in
 * ApiResponse: the body on success, a Failure otherwise. Error responses use the status code and
 * message parsed from the error body if present, else the raw HTTP status and message. An
 * IOException becomes a failure and is not rethrown.
 */
package de.torvibex.paket.network.remoteconfig

import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.ClientConfig
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.GenericResult
import de.zaldelor.dhlpaket.network.createRetrofit
import de.zaldelor.dhlpaket.network.failureFromException
import de.zaldelor.dhlpaket.network.failureOf
import de.zaldelor.dhlpaket.network.mapStatusCode
import de.zaldelor.dhlpaket.network.parseGenericResult
import java.io.IOException

internal class RemoteConfigApiClientImpl (config: ClientConfig) : RemoteConfigApiClient {
  private val service by lazy {
    RemoteConfigService.create(
      createRetrofit(config)
    )
  }

  override suspend fun getRemoteConfig(): ApiResponse<RemoteConfig> {
    return try {
      val response = service.getRemoteConfig()
      if (response.isSuccessful) {
        ApiResponse(response.body()!!)
      } else {
        val remoteError : GenericResult? =
          parseGenericResult(response.errorBody()?.bytes())

        val statusCode = mapStatusCode(remoteError?.statusCode ?: response.raw().code)
        val message = remoteError?.message ?: response.raw().message
        val failure : Failure =
          failureOf(if (statusCode == 998) response.raw().code else statusCode, message)
        ApiResponse(failure)
      }
    } catch (ioEx: IOException) {
      ApiResponse<RemoteConfig>(failureFromException(ioEx))
    }
  }
}
