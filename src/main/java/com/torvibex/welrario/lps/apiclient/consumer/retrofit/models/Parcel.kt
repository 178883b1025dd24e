/*
 * Describes one parcel held in a locker, with its box, locker, people, size, dates, states and
 * pickup codes. Every property is nullable and defaults to null, so a decoded payload may omit any
 * key. The class supports both kotlinx serialization and Java serialization.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import java.io.Serializable
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable as KSerializable

/**
 * Properties marked Contextual are serialized only if a serializer for their type is registered in
 * the Json instance's SerializersModule. Without one, encoding or decoding fails.
 */
@KSerializable
data class Parcel(
    val boxNumber: Int? = null,
    val globalParcelId: Long? = null,
    val lockerId: String? = null,
    val lockerUUID: String? = null,
    val lockerShortId: Int? = null,
    val lockerShortDescription: String? = null,
    val lockerLocation: GeoLocation? = null,
    val logisticProvider: String? = null,
    val identifier: String? = null,
    val fetchcode: String? = null,
    @Contextual
    val businessCase: BusinessCase? = null,
    val recipient: UserProfile? = null,
    val sender: UserProfile? = null,
    @Contextual
    val compartmentSize: CompartmentSize? = null,
    val parcelSize: ParcelSize? = null,
    @Contextual
    val deliveryDate: OffsetDateTime? = null,
    @Contextual
    val expiryDate: OffsetDateTime? = null,
    @Contextual
    val masterState: MasterState? = null,
    @Contextual
    val errorState: ErrorState? = null,
    @Contextual
    val deliveryReason: DeliveryReason? = null,
    @Contextual
    val pickupReason: PickupReason? = null,
    val pickupReasonDescription: String? = null,
    val datamatrix: String? = null
) : Serializable
