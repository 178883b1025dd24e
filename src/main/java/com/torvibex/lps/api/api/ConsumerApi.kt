/*
 * Retrofit declarations for the customer side of the locker service, with every path prefixed by
 * the VERSION segment. Most calls put the locker id in the path. The session, ping, event, pickup
 * and confirm calls exchange LpsCommand objects. First-mile delivery is split into request, commit
 * and cancel calls, the last two keyed by a Long transaction id. Paths have no leading slash, so
 * they resolve relative to the base URL.
 */
package com.torvibex.lps.api.api

import com.torvibex.lps.api.model.ConsumerCompartmentList
import com.torvibex.lps.api.model.ConsumerDeliveryTransaction
import com.torvibex.lps.api.model.ConsumerShipments
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.api.model.PickupConfirmation

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f
import retrofit2.http.POST as o
import retrofit2.http.PUT as p
import retrofit2.http.Path as s
import retrofit2.http.Query as t
import retrofit2.Response as u

/**
 * API version used in the customer endpoint paths.
 */
private const val VERSION = "v12"

interface ConsumerApi {

    @f("lpsService/customer/${VERSION}/locker/{parcelLockerId}/info")
    suspend fun info(
        @s("parcelLockerId") parcelLockerId: String,
    ): u<LockerInfo>

    /**
     * Overload of info without a locker id, returning a list from the all path.
     */
    @f("lpsService/customer/${VERSION}/locker/all/info")
    suspend fun info(): u<List<LockerInfo>>

    /**
     * Sends lockerVersion as a query parameter alongside the command body. It is a PUT, like
     * closeSession, event and pickup.
     */
    @p("lpsService/customer/${VERSION}/locker/{parcelLockerId}/initSession")
    suspend fun initSession(
        @s("parcelLockerId") parcelLockerId: String,
        @t("lockerVersion") lockerVersion: String,
        @a_2 lps: LpsCommand,
    ): u<LpsCommand>

    /**
     * The response type is Unit, so only the status code carries the outcome.
     */
    @p("lpsService/customer/${VERSION}/locker/{parcelLockerId}/closeSession")
    suspend fun closeSession(
        @s("parcelLockerId") parcelLockerId: String,
    ): u<Unit>

    /**
     * ping is a GET, yet it returns an LpsCommand, like initSession and event.
     */
    @f("lpsService/customer/${VERSION}/locker/{parcelLockerId}/ping")
    suspend fun ping(
        @s("parcelLockerId") parcelLockerId: String,
    ): u<LpsCommand>

    @f("lpsService/customer/${VERSION}/parcels")
    suspend fun parcels(): u<ConsumerShipments>

    /**
     * parcelId is a Long path segment, while confirm takes a fetchcode string in the same
     * position.
     */
    @p("lpsService/customer/${VERSION}/locker/{parcelLockerId}/parcel/{parcelId}/pickup")
    suspend fun pickup(
        @s("parcelLockerId") parcelLockerId: String,
        @s("parcelId") parcelId: Long,
    ): u<LpsCommand>

    /**
     * A GET with fetchcode as a query parameter and a Unit response, so the caller learns the
     * result only from the status.
     */
    @f("lpsService/customer/${VERSION}/locker/{parcelLockerId}/fetchcode/check")
    suspend fun check(
        @s("parcelLockerId") parcelLockerId: String,
        @t("fetchcode")      fetchcode: String,
    ): u<Unit>

    @p("lpsService/customer/${VERSION}/locker/{parcelLockerId}/event")
    suspend fun event(
        @s("parcelLockerId") parcelLockerId: String,
        @a_2 lps: LpsCommand,
    ): u<LpsCommand>

    /**
     * identcode is sent under the query name identifier, as in getCompartmentSizeStates, and size
     * is passed as a raw string.
     */
    @o("lpsService/customer/${VERSION}/locker/{parcelLockerId}/parcel/deliveryFirstmileRequest")
    suspend fun deliveryFirstmileRequest(
        @s("parcelLockerId") parcelLockerId: String,
        @t("identifier")   identcode: String,
        @t("size")         size: String,
    ): u<ConsumerDeliveryTransaction>

    @f("lpsService/customer/${VERSION}/locker/{parcelLockerId}/getCompartmentSizeStates")
    suspend fun getCompartmentSizeStates(
        @s("parcelLockerId") parcelLockerId: String,
        @t("identifier")   identcode: String,
    ): u<ConsumerCompartmentList>

    /**
     * Kotlin callers that omit confirmation send a fixed label with EMPTY_SIGNATURE_BASE64 as the
     * image.
     */
    @o("lpsService/customer/${VERSION}/locker/{parcelLockerId}/parcel/{fetchcode}/pickup/confirm")
    suspend fun confirm(
        @s("parcelLockerId") parcelLockerId: String,
        @s("fetchcode") fetchcode: String,
        @a_2 confirmation: PickupConfirmation =   // FIXME deliver image
            // empty base64 image used as signature
            PickupConfirmation(
                "LPS Entnahme Kunde",
                EMPTY_SIGNATURE_BASE64,
            )
    ): u<LpsCommand>

    /**
     * Commit answers with Unit, while cancelFirstmile returns an LpsCommand.
     */
    @o("lpsService/customer/${VERSION}/locker/{parcelLockerId}/parcel/deliveryFirstmileCommit")
    suspend fun deliveryFirstmileCommit(
        @s("parcelLockerId") parcelLockerId: String,
        @t("transactionId")  transactionId: Long,
    ): u<Unit>

    @o("lpsService/customer/${VERSION}/locker/{parcelLockerId}/parcel/cancelFirstmile")
    suspend fun cancelFirstmile(
        @s("parcelLockerId") parcelLockerId: String,
        @t("transactionId")  transactionId: Long,
    ): u<LpsCommand>

    companion object {
        // Private to the interface and referenced only by the default confirmation body.
        private const val EMPTY_SIGNATURE_BASE64 =
            "/9j/4AAQSkZJRgABAQEAYABgAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwgJC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/2wBDAQkJCQwLDBgNDRgyIRwhMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjL/wAARCAABAAEDASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwD3+iiigD//2Q=="
    }
}
