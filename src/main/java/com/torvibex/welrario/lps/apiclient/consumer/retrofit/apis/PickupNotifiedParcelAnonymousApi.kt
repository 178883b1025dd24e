/*
 * Retrofit endpoints for picking up a notified parcel by fetch code. A GET checks the code, then a
 * PUT confirms the pickup with a PickupConfirmation body and returns a Command.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis

import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.PickupConfirmation
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PUT
import java.util.UUID

interface PickupNotifiedParcelAnonymousApi {

    /**
     * No body is decoded here, so the outcome is available only through the response status.
     */
    @GET("locker/{systemUUID}/fetchcode/{fetchcode}/valid")
    fun checkFetchcode(@Path("systemUUID") systemUUID: UUID, @Path("fetchcode") fetchcode: String): Call<Unit>

    @PUT("locker/{systemUUID}/parcel/notified/{fetchcode}/pickup")
    fun confirmPickup(@Path("systemUUID") systemUUID: UUID, @Path("fetchcode") fetchcode: String, @Body pickupConfirmation: PickupConfirmation): Call<Command>
}
