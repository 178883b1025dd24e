package com.torvibex.welrario.lps.apiclient.clients

import app.api.response.LpsActionResult
import app.api.response.StatusApiResponse
import java.util.UUID

/**
 * Notified shipment pickup using a fetch code.
 */
interface ConsumerNotifiedShipmentApiClient {
    /**
     * Check if a fetch code is valid.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @param fetchcode The fetch code to validate
     * @return [StatusApiResponse] indicating if the fetch code is valid
     */
    suspend fun checkFetchCode(
        systemUUID: UUID,
        fetchcode: String,
    ): StatusApiResponse

    /**
     * Confirm pickup using a fetch code.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @param fetchcode The fetch code
     * @return [LpsActionResult] with the result of the pickup confirmation
     */
    suspend fun pickupNotified(
        systemUUID: UUID,
        fetchcode: String,
    ): LpsActionResult
}
