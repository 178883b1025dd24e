/*
 * Declares the postbox endpoints of the locker service as a Retrofit interface. Every call takes
 * the locker id as a path segment and returns the raw Response.
 */
package com.torvibex.lps.api.api

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.api.model.LpsCommandEx
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PostboxApi {
    @GET("lpsService/postbox/v10/locker/{parcelLockerId}/ping")
    suspend fun ping(
        @Path(value = "parcelLockerId") parcelLockerId: String
    ): Response<LpsCommand>

    /**
     * Unlike event, this takes an LpsCommandEx body, and it returns a plain LpsCommand.
     */
    @POST("lpsService/postbox/v10/locker/{parcelLockerId}/session/init")
    suspend fun pbInitSession(
        @Path(value = "parcelLockerId") parcelLockerId: String,
        @Body command: LpsCommandEx
    ): Response<LpsCommand>

    /**
     * Sent as PUT with no body; only the locker id identifies the target.
     */
    @PUT("lpsService/postbox/v10/locker/{parcelLockerId}/postboxes/open")
    suspend fun open(
        @Path(value = "parcelLockerId") parcelLockerId: String
    ): Response<LpsCommand>

    /**
     * Ends the session with an HTTP DELETE on the session resource. The courier API uses a PUT to
     * closeSession instead.
     */
    @DELETE("lpsService/postbox/v10/locker/{parcelLockerId}/session")
    suspend fun closeSession(
        @Path(value = "parcelLockerId") parcelLockerId: String
    ): Response<Unit>

    @POST("lpsService/postbox/v10/locker/{parcelLockerId}/event")
    suspend fun event(
        @Path("parcelLockerId") parcelLockerId: String,
        @Body command: LpsCommand
    ): Response<LpsCommand>

    /**
     * Unlike the courier defect call, this sends no compartment list.
     */
    @PUT("lpsService/postbox/v10/locker/{parcelLockerId}/defect")
    suspend fun defect(
        @Path(value = "parcelLockerId") parcelLockerId: String,
    ): Response<Unit>
}
