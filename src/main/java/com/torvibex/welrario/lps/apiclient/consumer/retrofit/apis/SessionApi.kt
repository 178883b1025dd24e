/*
 * Retrofit endpoints for a locker session. A POST opens the session with a LockerAndCommand body,
 * ping and event exchange Command objects, and a DELETE closes the session. Logout is a separate
 * PUT that carries no locker id.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis

import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.LockerAndCommand
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import java.util.UUID

internal interface SessionApi {

    @POST("locker/{systemUUID}/session")
    fun initSession(@Path("systemUUID") systemUUID: UUID, @Body lockerAndCommand: LockerAndCommand): Call<Command>

    @DELETE("locker/{systemUUID}/session")
    fun closeSession(@Path("systemUUID") systemUUID: UUID): Call<Unit>

    @GET("locker/{systemUUID}/ping")
    fun ping(@Path("systemUUID") systemUUID: UUID): Call<Command>

    /**
     * Sends a Command as the body to the event path and receives a Command in reply.
     */
    @POST("locker/{systemUUID}/event")
    fun lockerResponse(@Path("systemUUID") systemUUID: UUID, @Body command: Command): Call<Command>

    @PUT("logout")
    fun logout(): Call<Unit>
}
