/*
 * Internal contract for first-mile shipment operations. Each call runs in the coroutine scope it
 * is given and returns a star-projected StateFlow, so callers collect values without a
 * compile-time element type.
 */
package com.torvibex.welrario.lps.sdk.consumer.repository

import app.process.model.ParcelSize2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * @exclude
 */
internal interface FirstMileGetters {
    public fun confirmShipment(scope: CoroutineScope, id: String, size: ParcelSize2): StateFlow<*>
    public fun cancelShipment(coroutineScope: CoroutineScope): StateFlow<*>

    public fun getFreeCompartments(coroutineScope: CoroutineScope): StateFlow<*>
    /**
     * Overload that also takes a shipment identifier string.
     */
    public fun getFreeCompartments(coroutineScope: CoroutineScope, shipmentIdentifier: String): StateFlow<*>

    public fun openCompartmentWithSize(
        scope: CoroutineScope,
        size: ParcelSize2,
        id: String,
    ): StateFlow<*>

    /**
     * Overload that takes a list of ParcelSize2 values as compartmentNumbers, alongside the single
     * size.
     */
    public fun openCompartmentWithSize(
        scope: CoroutineScope,
        id: String,
        compartmentNumbers: List<ParcelSize2>,
        size: ParcelSize2,
    ): StateFlow<*>
}
