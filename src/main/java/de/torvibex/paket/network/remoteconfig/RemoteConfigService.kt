/*
 * Retrofit interface for the remote config GET; create binds it to a Retrofit whose base URL the
 * relative path resolves against.
 */
package de.torvibex.paket.network.remoteconfig

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

internal interface RemoteConfigService {
  @GET("int-webapp/config/remoteconfig.json")
  suspend fun getRemoteConfig(): Response<RemoteConfig>

  companion object {
    fun create(retrofit: Retrofit): RemoteConfigService = retrofit.create(RemoteConfigService::class.java)
  }
}
