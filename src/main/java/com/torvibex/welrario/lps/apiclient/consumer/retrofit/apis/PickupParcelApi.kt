/*
 * Retrofit endpoints for listing parcels, either globally or for one locker, and for picking up a
 * single parcel by its Long global id, which yields a Command.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis

import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Parcels
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PUT
import java.util.UUID

internal interface PickupParcelApi {

    @GET("parcels")
    fun getParcels(): Call<Parcels>

    /**
     * Uses the same path and return type as InfoApi.getLockerParcels.
     */
    @GET("locker/{systemUUID}/parcels")
    fun getLockerParcels(@Path("systemUUID") systemUUID: UUID): Call<Parcels>

    @PUT("locker/{systemUUID}/parcel/{globalParcelId}/pickup")
    fun pickupParcel(@Path("systemUUID") systemUUID: UUID, @Path("globalParcelId") globalParcelId: Long): Call<Command>
}
