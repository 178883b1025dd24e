package com.torvibex.welrario.lps.apiclient.clients

import app.api.response.LpsParcelsResult
import java.util.UUID

/**
 * Last mile operations.
 */
interface ConsumerLastMileApiClient {
    /**
     * Get the parcels currently in the locker.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @return [LpsParcelsResult] containing the parcels
     */
    suspend fun getLockerParcels(systemUUID: UUID): LpsParcelsResult
}
