package com.torvibex.welrario.lps.apiclient

import app.api.response.LpsResult
import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient
import com.torvibex.welrario.lps.apiclient.clients.ConsumerNotifiedShipmentApiClient
import com.torvibex.welrario.lps.apiclient.clients.ConsumerSessionApiClient
import java.util.UUID

/**
 * Adds shipment listing and pickup to the session, first-mile and notified-shipment calls.
 */
public interface ConsumerApiClient :
    ConsumerSessionApiClient,
    ConsumerFirstMileApiClient,
    ConsumerNotifiedShipmentApiClient {
    /**
     * List all shipments which are currently in the user context.
     * @return List of shipments.
     */
    public suspend fun shipments(systemUUID: UUID): List<*>

    /**
     * Pickup the shipment from the client gate.
     * @param globalParcelId The parcel id to select the right shipment.
     */
    @Throws(java.io.IOException::class)
    public suspend fun pickupLastMile(systemUUID: UUID, globalParcelId: Long): LpsResult
}
