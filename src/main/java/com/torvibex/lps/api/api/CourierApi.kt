/*
 * Declares the courier endpoints of the locker service as a Retrofit interface. Each suspend
 * function sends one HTTP request and returns the raw Response, so callers must check the status
 * code themselves. Every endpoint except profile puts the locker id into the URL path. Locker
 * traffic goes through the shared LpsCommand type, sent by initSession and event and returned by
 * several other calls.
 */
package com.torvibex.lps.api.api

import com.torvibex.lps.api.model.CourierAnnouncement
import com.torvibex.lps.api.model.CourierCompartmentList
import com.torvibex.lps.api.model.CourierDeliverParcel
import com.torvibex.lps.api.model.CourierParcelCount
import com.torvibex.lps.api.model.CourierPickup
import com.torvibex.lps.api.model.CourierProfile
import com.torvibex.lps.api.model.CourierShipments
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LpsCommand
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CourierApi {
    /**
     * Sends the command as the request body. Retrofit drops a null lockerVersion from the query
     * string instead of sending an empty value.
     */
    @PUT("lpsService/courier/v12/locker/{parcelLockerId}/initSession")
    suspend fun initSession(
        @Path("parcelLockerId") parcelLockerId: String,
        @Query("lockerVersion") lockerVersion: String?,
        @Body command: LpsCommand
    ): Response<LpsCommand>

    @GET("lpsService/courier/v12/locker/{parcelLockerId}/info")
    suspend fun info(
        @Path("parcelLockerId") parcelLockerId: String,
    ): Response<LockerInfo>


    /**
     * This is the only endpoint that takes a post number rather than a locker id. profileEx in
     * CourierApiKt wraps it.
     */
    @GET("lpsService/courier/v12/parcels/profile/{postNumber}")
    suspend fun profile(
        @Path(value = "postNumber") postNumber: String
    ): Response<CourierProfile>

    /**
     * The reason and reasonText defaults are filled in only when a Kotlin caller leaves the
     * arguments out. Passing null explicitly removes the parameter from the URL.
     */
    @PUT("lpsService/courier/v12/locker/{parcelLockerId}/pickupParcel")
    suspend fun pickupParcel(
        @Path("parcelLockerId") parcelLockerId: String,
        @Query("parcelId") globalParcelId: Long,
        @Query("reason") reason: String? = "USER_DEFINED",
        @Query("reasonText") reasonText: String? = "LPS Entnahme Zusteller"
    ): Response<LpsCommand>

    /**
     * The notification argument goes out under the query name fetchcode. announcementEx fills it
     * from CourierAnnouncement.fetchcode.
     */
    @GET("lpsService/courier/v12/locker/{parcelLockerId}/announcement")
    suspend fun announcement(
        @Path("parcelLockerId") parcelLockerId: String,
        @Query("identifier") identifier: String?,
        @Query("fetchcode") notification: String?
    ): Response<CourierAnnouncement>

    /**
     * Returns a CourierPickup. Its contents feed the two commit calls below, which both identify
     * the parcel by globalParcelId.
     */
    @GET("lpsService/courier/v12/locker/{parcelLockerId}/requestPickupFirstmile")
    suspend fun requestPickupFirstmile(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<CourierPickup>

    /**
     * Sends both the identifier and the parcel id. A null identifier is left out of the query.
     */
    @GET("lpsService/courier/v12/locker/{parcelLockerId}/pickupFirstmileCommit")
    suspend fun pickupFirstmileCommit(
        @Path("parcelLockerId") parcelLockerId: String,
        @Query("identifier") identifier: String?,
        @Query("parcelId") globalParcelId: Long
    ): Response<Unit>

    /**
     * Same as pickupFirstmileCommit but without an identifier. The caller picks this variant.
     */
    @GET("lpsService/courier/v12/locker/{parcelLockerId}/pickupFirstmileEmptyCommit")
    suspend fun pickupFirstmileEmptyCommit(
        @Path("parcelLockerId") parcelLockerId: String,
        @Query("parcelId") globalParcelId: Long
    ): Response<Unit>

    /**
     * Uses the same query names and defaults as pickupParcel but returns no body.
     */
    @PUT("lpsService/courier/v12/locker/{parcelLockerId}/changePickupReason")
    suspend fun changePickupReason(
        @Path("parcelLockerId") parcelLockerId: String,
        @Query("parcelId") globalParcelId: Long,
        @Query("reason") reason: String? = "USER_DEFINED",
        @Query("reasonText") reasonText: String? = "LPS Entnahme Zusteller"
    ): Response<Unit>


    @PUT("lpsService/courier/v12/locker/{parcelLockerId}/closeSession")
    suspend fun closeSession(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<Unit>

    /**
     * Sends the whole CourierDeliverParcel as the JSON body and gets an LpsCommand back.
     */
    @PUT("lpsService/courier/v12/locker/{parcelLockerId}/deliverParcel")
    suspend fun deliverParcel(
        @Path("parcelLockerId") parcelLockerId: String,
        @Body data: CourierDeliverParcel
    ): Response<LpsCommand>

    /**
     * Returns the same CourierCompartmentList type as the defect and open list calls.
     */
    @GET("lpsService/courier/v12/locker/{parcelLockerId}/getFreeCompartmentList")
    suspend fun getFreeCompartmentList(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<CourierCompartmentList>

    @GET("lpsService/courier/v12/locker/{parcelLockerId}/getDefectCompartmentList")
    suspend fun getDefectCompartmentList(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<CourierCompartmentList>

    /**
     * The search text goes out as the short query name s. A null query omits it.
     */
    @GET("lpsService/courier/v12/locker/{parcelLockerId}/searchParcel")
    suspend fun searchParcel(
        @Path("parcelLockerId") parcelLockerId: String,
        @Query("s") query: String?
    ): Response<CourierShipments>

    @GET("lpsService/courier/v12/locker/{parcelLockerId}/getParcelCounter")
    suspend fun getParcelCounter(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<CourierParcelCount>

    /**
     * Sends a locker event command and returns the command in the reply.
     */
    @PUT("lpsService/courier/v12/locker/{parcelLockerId}/event")
    suspend fun event(
        @Path("parcelLockerId") parcelLockerId: String,
        @Body command: LpsCommand
    ): Response<LpsCommand>

    /**
     * The compartment numbers go out as a JSON array body. repaired below uses the same shape.
     */
    @PUT("lpsService/courier/v12/locker/{parcelLockerId}/defect")
    suspend fun defect(
        @Path("parcelLockerId") parcelLockerId: String,
        @Body data: List<Int>
    ): Response<Unit>

    @PUT("lpsService/courier/v12/locker/{parcelLockerId}/repaired")
    suspend fun repaired(
        @Path("parcelLockerId") parcelLockerId: String,
        @Body data: List<Int>
    ): Response<Unit>

    /**
     * This is the only courier endpoint declared as POST.
     */
    @POST("lpsService/courier/v12/locker/{parcelLockerId}/cancelDeliveryParcel")
    suspend fun cancelDeliveryParcel(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<Unit>

    @GET("lpsService/courier/v12/locker/{parcelLockerId}/getOpenCompartmentList")
    suspend fun getOpenCompartmentList(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<CourierCompartmentList>

    @GET("lpsService/courier/v12/locker/{parcelLockerId}/openEmptyCompartments")
    suspend fun openEmptyCompartments(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<LpsCommand>

    @GET("lpsService/courier/v12/locker/{parcelLockerId}/pickupOvertime")
    suspend fun pickupOvertime(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<LpsCommand>

    /**
     * Returns an LpsCommand rather than Unit, so the ping reply can carry a command.
     */
    @GET("lpsService/courier/v12/locker/{parcelLockerId}/ping")
    suspend fun ping(
        @Path("parcelLockerId") parcelLockerId: String
    ): Response<LpsCommand>
}
