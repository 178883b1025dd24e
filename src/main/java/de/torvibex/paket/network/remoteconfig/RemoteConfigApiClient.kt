/*
 * Public entry point for fetching remote config; create builds the internal implementation from a
 * ClientConfig and returns it behind this interface.
 */
package de.torvibex.paket.network.remoteconfig

import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.ClientConfig

interface RemoteConfigApiClient {
  suspend fun getRemoteConfig(): ApiResponse<RemoteConfig>

  companion object {
    fun create(config: ClientConfig): RemoteConfigApiClient {
      return RemoteConfigApiClientImpl(config)
    }
  }
}
