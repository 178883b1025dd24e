package com.torvibex.welrario.lps.apiclient.clients

import app.api.response.LockerData
import app.api.response.LpsResponse
import app.api.response.LpsResult
import app.api.response.PlainApiResponse
import java.util.UUID

/**
 * Session management.
 */
interface ConsumerSessionApiClient {
    /**
     * Initialize a new session with the parcel locker.
     *
     * @param lockerData data to initialize the session
     * @return [LpsResponse] with the result of the initialization
     */
    suspend fun initSession(lockerData: LockerData): LpsResponse

    /**
     * Get the parcel locker status.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @return [LpsResult] containing the locker state
     */
    suspend fun ping(systemUUID: UUID): LpsResult

    /**
     * Send a locker event.
     *
     * @param lockerData data with event information
     * @return [LpsResult] with the result of the event
     */
    suspend fun lockerEvent(lockerData: LockerData): LpsResult

    /**
     * Close an active session.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @return [PlainApiResponse] with the result of the operation
     */
    suspend fun closeSession(systemUUID: UUID): PlainApiResponse
}
