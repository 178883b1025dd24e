/*
 * Answers courier and postbox requests from in-memory fixtures after short fixed delays.
 * FakeCourierClient sends each call, callSafely, postbox and postboxSafely lambda to one
 * FakeCourierApi instance and turns its Response into an API result through toApiResult. login
 * fills SecureStorage with fixed credentials and tokens. The inner FakeCourierApi keeps a parcel
 * list, two pickup counters and an open-compartment flag that later calls read. Results therefore
 * depend on call order, for example event before getOpenCompartmentList.
 */
package com.torvibex.lps.api.courier

import com.torvibex.lps.api.api.CourierApi
import com.torvibex.lps.api.api.PostboxApi
import com.torvibex.lps.api.api.ensureOk
import com.torvibex.lps.api.api.toApiResult
import com.torvibex.lps.api.api.wrap
import com.torvibex.lps.api.asResponse
import com.torvibex.lps.api.encodeBase64
import com.torvibex.lps.api.isTwentyFourSeven
import com.torvibex.lps.api.model.CourierAnnouncement
import com.torvibex.lps.api.model.CourierCompartment
import com.torvibex.lps.api.model.CourierCompartmentList
import com.torvibex.lps.api.model.CourierDeliverParcel
import com.torvibex.lps.api.model.CourierParcelCount
import com.torvibex.lps.api.model.CourierPickup
import com.torvibex.lps.api.model.CourierProfile
import com.torvibex.lps.api.model.CourierRecipient
import com.torvibex.lps.api.model.CourierShipment
import com.torvibex.lps.api.model.CourierShipments
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.api.model.LpsCommandEx
import com.torvibex.lps.secure.SecureStorage
import io.jsonwebtoken.Jwts
import kotlinx.coroutines.delay
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

private const val DELAY = 250L
private const val OPENED_COMMAND_PREFIX = "BAAAAFcAAAA"
private const val CLOSED_COMMAND_PREFIX = "BwAAABMAAAAAAAAAAAAAAAUAAAAB"

class FakeCourierClient(
    private val secureStorage: SecureStorage
) : LpsApiCourier {
    /**
     * One fake backend serves all four call routes, so its parcels, counters and flag persist
     * across them for the client's lifetime.
     */
    private val api = FakeCourierApi()


    /**
     * The Boolean tells the result helpers whether the expected body type is Unit; call checks
     * with ensureOk, callSafely wraps instead.
     */
    override suspend fun <T> call(type: Class<T>, function: suspend (api: CourierApi) -> Response<T>) = function(api).toApiResult().ensureOk(type == kotlin.Unit::class.java)
    override suspend fun <T> callSafely(type: Class<T>, function: suspend (api: CourierApi) -> Response<T>) = function(api).toApiResult().wrap(type == kotlin.Unit::class.java)

    /**
     * Postbox routes mirror the courier ones and reuse the same api object, which also implements
     * PostboxApi.
     */
    override suspend fun <T> postbox(type: Class<T>, function: suspend (api: PostboxApi) -> Response<T>) = function(api).toApiResult().ensureOk(type == kotlin.Unit::class.java)
    override suspend fun <T> postboxSafely(type: Class<T>, function: suspend (api: PostboxApi) -> Response<T>) = function(api).toApiResult().wrap(type == kotlin.Unit::class.java)

    override fun isTwentyFourSeven() = secureStorage.isTwentyFourSeven

    /**
     * Stores the given username and code as they are, whatever their value, then writes fixed
     * token values; nothing is checked.
     */
    override suspend fun login(username: String, code: String) {
        delay(250)
        secureStorage.write("USER_NAME_KEY", username)
        secureStorage.write("USER_PASSWORD_KEY", code)

        // Placeholder values that equal their own key names.
        secureStorage.write("USER_TOKEN_KEY", "USER_TOKEN_KEY")
        secureStorage.write("REFRESH_TOKEN_KEY", "REFRESH_TOKEN_KEY")
        var token = """eyJhbGciOiJSUzI1NiJ9.eyJmYW1pbHlfbmFtZSI6Ik51aHIiLCJnaXZlbl9uYW1lIjo
iRGlldGVyIiwiZ2VuZGVyIjoiSGVyciIsImFkZHJlc3MiOnsic3RyZWV0IjoiZ3pvbG5
iZmciLCJzdHJlZXROdW1iZXIiOiI1NyIsInppcCI6IjgyMDQ2IiwiY2l0eSI6InBjcm1
ubHEiLCJjb3VudHJ5IjoiREUiLCJhZGRpdGlvbmFsIjpudWxsfSwiZ3JvdXBzIjpbIkV
OREtVTkRFIl0sImRldktleSI6IjEwNzJmMjM2NWJlZDM0MmMiLCJ1c3JDcmVkVmVyIjo
iMjAxOS0xMS0yOVQxMjo0NzoxNC45MzMiLCJzdWIiOiI4MDA4NjM5MzcjMTU3NTEzOTQ
0NDQ3OCIsImlzcyI6Imh0dHBzOi8vcGFja3N0YXRpb24uY29tIiwiaWF0IjoxNTc1MTM
5NDQ0LCJleHAiOjE1NzUxMzk1NjR9.ZEzGLDccqxgQJKNhRKkDUbXriraUgoZAkIJdG5
FoIyj6BDTs0VShKjdFAZji3WXXenD3jRt1qbGYRJE8tbJu7WW9Ph_WwB7aR8ZmKtwB93
vnXTnVKW3yq92iz3Mu_dXbZCrmL-qo1go2Ts7-YoMedOSq_C_aMB5MeBL7yn6u7Fcq_j
8JfI4XQqPm1TCdPhm_K1RGR0ZCahuyWNOl6c_t-pKUICQgeKTvG9aS7OrtANboUH2FI7
ibiRjWngRrG8TYfSoN3B4rn63gKnqfRqm252YSSXBKqBwZKDZClAas8L-fnMrqJH1DSe
g-ngpjEJlXdF0l3wbOjCverZl9RECZaQ"""
        // The raw string literal keeps its line breaks, so they are stripped to store the token as
        // one continuous string.
        token = token.replace("\n", "")
        secureStorage.write("ACCESS_TOKEN_KEY", token)
        // For this one username the stored access token is overwritten with a token built locally
        // that carries just a groups claim.
        if (username == "56001007") {
            // unsigned token that only carries the group claim
            val jwt = Jwts.builder()
                .claim("groups", listOf("DPAG_BRIEFKASTENLEERER"))
                .compact()
            secureStorage.write("ACCESS_TOKEN_KEY", jwt)

            // Also stores name and token through the dedicated setters in a launched coroutine, so
            // login does not wait for those writes.
            launch {
                secureStorage.putUserName(username)
                secureStorage.putAccessToken(jwt)
            }
        }
    }

    /**
     * As an inner class it belongs to one client instance, so each FakeCourierClient starts from
     * the same seed state.
     */
    inner class FakeCourierApi : CourierApi, PostboxApi {
        /**
         * Seed shipment list; deliverParcel appends, pickupParcel and cancelDeliveryParcel remove,
         * and searchParcel returns it whole.
         */
        private val parcels = mutableListOf(
            CourierShipment(1704, "358654253595", null, 1, 34762230)
        )
        /**
         * Both counters start at 3, fall with each pickup request and never go below 0;
         * getParcelCounter reports them.
         */
        private var firstMileCount = 3
        private var overtimeCount = 3
        /**
         * Set by event and read by getOpenCompartmentList.
         */
        private var oneCompartmentOpen = false

        /**
         * Returns a fixed encoded command with false as the second argument, where the opening
         * calls pass true.
         */
        override suspend fun ping(parcelLockerId: String): Response<LpsCommand> {
            delay(250)
            return LpsCommand(byteArrayOf(8, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).encodeBase64(), false).asResponse()
        }

        /**
         * Delegates, so open and openEmptyCompartments share the same delay and reply.
         */
        override suspend fun open(parcelLockerId: String): Response<LpsCommand> {
            return openEmptyCompartments(parcelLockerId)
        }

        override suspend fun openEmptyCompartments(parcelLockerId: String): Response<LpsCommand> {
            delay(250)
            return LpsCommand(byteArrayOf(6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).encodeBase64(), true).asResponse()
        }

        /**
         * Removes every entry whose id matches; if none match, the list is unchanged and the reply
         * is the same.
         */
        override suspend fun pickupParcel(parcelLockerId: String, globalParcelId: Long, reason: String, reasonText: String): Response<LpsCommand> {
            delay(250)
            parcels.removeAll { it.id == globalParcelId }
            return LpsCommand(byteArrayOf(6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).encodeBase64(), true).asResponse()
        }

        override suspend fun deliverParcel(parcelLockerId: String, data: CourierDeliverParcel): Response<LpsCommand> {
            delay(250)
            parcels.add(
                CourierShipment(
                    (123123123 + parcels.size).toLong(),
                    data.identifier,
                    data.fetchcode,
                    parcels.size,
                    data.recipientPostnumber?.toInt()
                )
            )
            return LpsCommand(byteArrayOf(6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).encodeBase64(), true).asResponse()
        }

        /**
         * No delay; reports the counters as they are now.
         */
        override suspend fun getParcelCounter(parcelLockerId: String): Response<CourierParcelCount> {
            return CourierParcelCount(firstMileCount, overtimeCount).asResponse()
        }

        /**
         * The commits accept any input and change no state.
         */
        override suspend fun pickupFirstmileCommit(parcelLockerId: String, identifier: String, globalParcelId: Long): Response<Unit> {
            delay(250)
            return Unit.asResponse()
        }

        override suspend fun pickupFirstmileEmptyCommit(parcelLockerId: String, globalParcelId: Long): Response<Unit> {
            delay(250)
            return Unit.asResponse()
        }

        override suspend fun requestPickupFirstmile(parcelLockerId: String): Response<CourierPickup> {
            delay(250)
            // From 3, three requests bring the count to 0; a fourth leaves it at 0. The reply is
            // the same fixed pickup in every case.
            val more = firstMileCount > 0
            if (more) firstMileCount--
            return CourierPickup(LpsCommand(lpsCommandString = byteArrayOf(6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).encodeBase64(), closeFrontDoors = true, identifier = "0815"), "428001369716", 170).asResponse()
        }

        override suspend fun pickupOvertime(parcelLockerId: String): Response<LpsCommand> {
            delay(250)
            val more = overtimeCount > 0
            if (more) overtimeCount--
            return LpsCommand(byteArrayOf(6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).encodeBase64(), true).asResponse()
        }

        /**
         * The query is ignored; every stored shipment is returned.
         */
        override suspend fun searchParcel(parcelLockerId: String, query: String): Response<CourierShipments> {
            delay(250)
            return CourierShipments(parcels).asResponse()
        }


        override suspend fun initSession(parcelLockerId: String, lockerVersion: String, command: LpsCommand): Response<LpsCommand> {
            delay(250)
            return LpsCommand(byteArrayOf(17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).encodeBase64(), true).asResponse()
        }

        override suspend fun pbInitSession(parcelLockerId: String, command: LpsCommandEx): Response<LpsCommand> {
            // A null locker passes an empty firmware version, so both session starts give the same
            // reply.
            return initSession(parcelLockerId, command.locker?.firmwareVersion ?: "", command.command)
        }

        override suspend fun event(parcelLockerId: String, command: LpsCommand): Response<LpsCommand> {
            delay(250)
            // The closed pattern is tested first, so a string matching both clears the flag; a
            // null or non-matching string leaves it as it was.
            if (command.lpsCommandString?.contains("BwAAABMAAAAAAAAAAAAAAAUAAAAB") == true) oneCompartmentOpen = false
            else if (command.lpsCommandString?.contains("BAAAAFcAAAA") == true) oneCompartmentOpen = true
            // Always an empty command with false, whatever event came in.
            return LpsCommand("", false).asResponse()
        }

        override suspend fun closeSession(parcelLockerId: String): Response<Unit> {
            delay(250)
            return Unit.asResponse()
        }

        override suspend fun profile(postNumber: String): Response<CourierProfile> {
            delay(250)
            // Post numbers 123, 204 and 404 pick special replies, including a 404 error. Any other
            // value goes through toInt, so a non-numeric post number throws NumberFormatException.
            return when (postNumber) {
                "123" -> CourierProfile("", "", 123).asResponse()
                "204" -> Response.success(204, CourierProfile("", "", 204))
                "404" -> Response.error(404, "".toResponseBody())
                else  -> CourierProfile("Anderer", "Name $postNumber", postNumber.toInt()).asResponse()
            }
        }

        override suspend fun info(parcelLockerId: String): Response<LockerInfo> {
            // The locker id is echoed into two fields; the other values are fixed.
            return LockerInfo(parcelLockerId, "10245152", "152", null, "Welrario 152", null, parcelLockerId, "3.1.0.9").asResponse()
        }

        /**
         * The same five compartments on every call; nothing ever marks them used.
         */
        override suspend fun getFreeCompartmentList(parcelLockerId: String): Response<CourierCompartmentList> {
            delay(250)
            return CourierCompartmentList(listOf(
                CourierCompartment(1, 1, false, "", 1001, "S"),
                CourierCompartment(2, 1, false, "", 1002, "S"),
                CourierCompartment(3, 1, false, "", 1003, "M"),
                CourierCompartment(4, 1, false, "", 1004, "M"),
                CourierCompartment(5, 1, false, "", 1005, "L")
            )).asResponse()
        }
        override suspend fun getOpenCompartmentList(parcelLockerId: String): Response<CourierCompartmentList> {
            delay(250)
            // One compartment while the flag is set, otherwise an empty list.
            return CourierCompartmentList(if (oneCompartmentOpen) listOf(
                CourierCompartment(1, 1, false, "", 1001, "S")
            ) else listOf()).asResponse()
        }
        override suspend fun getDefectCompartmentList(parcelLockerId: String): Response<CourierCompartmentList> {
            return CourierCompartmentList(listOf()).asResponse()
        }

        override suspend fun cancelDeliveryParcel(parcelLockerId: String): Response<Unit> {
            // Drops the newest shipment before the delay; on an empty list nothing happens.
            parcels.lastOrNull()?.also { parcels.remove(it) }
            delay(250)
            return Unit.asResponse()
        }

        override suspend fun changePickupReason(parcelLockerId: String, globalParcelId: Long, reason: String, reasonText: String): Response<Unit> {
            delay(250)
            return Unit.asResponse()
        }

        override suspend fun repaired(parcelLockerId: String, data: List<Int>): Response<Unit> {
            delay(250)
            return Unit.asResponse()
        }

        /**
         * The overload without ids forwards an empty list.
         */
        override suspend fun defect(parcelLockerId: String) = defect(parcelLockerId, listOf())
        override suspend fun defect(parcelLockerId: String, data: List<Int>): Response<Unit> {
            delay(250)
            return Unit.asResponse()
        }

        override suspend fun announcement(parcelLockerId: String, identifier: String?, notification: String?): Response<CourierAnnouncement> {
            delay(250)
            val recipient = CourierRecipient("Vorname", "Nachname", 301030401)
            val emptyRecipient = CourierRecipient("", "", 301030401)
            // The number after the first character of notification; "X7" gives 7, null gives -1.
            // An empty or non-numeric remainder throws NumberFormatException.
            val size = notification?.drop(1)?.toInt() ?: -1

            // Identifier checks win first: "A5" or "123" return the identifier alone and "AP" an
            // empty recipient. Then notification "X7" drops the identifier, "X4" keeps both and
            // "X2" adds size "M". With no notification, the named recipient is returned.
            return when {
                identifier?.drop(1) == "5" || identifier == "123" -> CourierAnnouncement(identifier)
                identifier?.drop(1) == "P" -> CourierAnnouncement(identifier, null, null, emptyRecipient)
                size > 6 -> CourierAnnouncement(null, notification, null, null)
                size > 3 -> CourierAnnouncement(identifier, notification, null, emptyRecipient)
                notification != null -> CourierAnnouncement(identifier, notification, "M", emptyRecipient)
                else -> CourierAnnouncement(identifier, null, null, recipient)
            }.asResponse()
        }
    }
}
