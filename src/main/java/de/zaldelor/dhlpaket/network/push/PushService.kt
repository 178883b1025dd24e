/*
 * Declares Retrofit endpoints for push configurations. Retrofit builds the implementation, puts
 * the device token into each path and returns the raw HTTP response, so callers must check its
 * status before using the body.
 */
package de.zaldelor.dhlpaket.network.push

import de.zaldelor.dhlpaket.network.GenericResult
import de.zaldelor.dhlpaket.network.push.models.PushConfig
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PushService {
    /**
     * Unlike the three calls below, this one sends no device token.
     */
    @GET("config")
    suspend fun currentConfig(): Response<PushConfig>

    @GET("config/{deviceToken}")
    suspend fun getConfig(@Path("deviceToken") deviceToken: String): Response<PushConfig>

    @PUT("config/{deviceToken}")
    suspend fun setConfig(
        @Path("deviceToken") deviceToken: String,
        @Body pushConfig: PushConfig
    ): Response<GenericResult>

    /**
     * The request URL carries both the path token and a postnumber query parameter.
     */
    @DELETE("config/{deviceToken}")
    suspend fun deleteConfig(
        @Path("deviceToken") deviceToken: String,
        @Query("postnumber") postnumber: String,
    ): Response<GenericResult>
}
