package com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis

import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Locker
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Parcels
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import java.util.UUID

/**
 * Read-only locker and parcel queries; internal, so code outside this module cannot call it.
 */
internal interface InfoApi {

    /**
     * Get all parcel lockers.
     */
    @GET("lockers")
    fun getAllParcelLockerInfo(): Call<List<Locker>>

    /**
     * Get info about the given locker.
     */
    @GET("lockers/{systemUUID}")
    fun getParcelLockerInfo(@Path("systemUUID") systemUUID: UUID): Call<Locker>

    /**
     * Get parcels.
     */
    @GET("parcels")
    fun getParcels(): Call<Parcels>

    /**
     * Get parcels from this locker.
     */
    @GET("locker/{systemUUID}/parcels")
    fun getLockerParcels(@Path("systemUUID") systemUUID: UUID): Call<Parcels>
}
