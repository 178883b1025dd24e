/*
 * Retrofit endpoints for the anonymous first mile flow on one locker. A POST with a Parcel opens a
 * delivery and returns a DeliveryTransaction. Cancel, commit and receipt calls then address that
 * delivery by a Long value that Retrofit substitutes into the {transaction} path segment. Free
 * compartment sizes are queried separately with a GET.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis

import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.CompartmentSizeStates
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.DeliveryTransaction
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Parcel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.UUID

interface DeliverFirstmileParcelAnonymousApi {

    @POST("locker/{systemUUID}/parcel/firstmile/deliver")
    fun deliveryFirstmileRequest(@Path("systemUUID") systemUUID: UUID, @Body parcel: Parcel): Call<DeliveryTransaction>

    /**
     * Cancelling is a DELETE on the transaction path, and it returns a Command.
     */
    @DELETE("locker/{systemUUID}/parcel/firstmile/{transaction}")
    fun cancelFirstmile(@Path("systemUUID") systemUUID: UUID, @Path("transaction") transaction: Long): Call<Command>

    /**
     * Commit returns Unit, so its result can be read only from the response status.
     */
    @POST("locker/{systemUUID}/parcel/firstmile/deliver/{transaction}/commit")
    fun deliveryFirstmileCommit(@Path("systemUUID") systemUUID: UUID, @Path("transaction") transaction: Long): Call<Unit>

    /**
     * Retrofit appends identifier as a URL-encoded query parameter.
     */
    @GET("locker/{systemUUID}/compartments/freesizes")
    fun getCompartmentSizeStates(@Path("systemUUID") systemUUID: UUID, @Query("identifier") identifier: String): Call<CompartmentSizeStates>

    /**
     * The email String is the whole request body, so its encoding depends on the converter
     * configured on the Retrofit instance.
     */
    @POST("locker/{systemUUID}/parcel/firstmile/deliver/{transaction}/sendReceipt")
    fun requestReceiptFor(@Path("systemUUID") systemUUID: UUID, @Path("transaction") transaction: Long, @Body email: String): Call<Unit>
}
