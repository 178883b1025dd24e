/*
 * Holds one locker record that can be encoded with kotlinx serialization and also passed as a
 * java.io.Serializable object. Every property is nullable and defaults to null, so a payload may
 * leave out any field.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class Locker(
    val lockerId: String? = null,
    val podId: String? = null,
    val shortId: String? = null,
    val businessConfig: String? = null,
    val shortDescription: String? = null,
    val compartmentCount: Int? = null,
    val systemUUID: @Contextual UUID? = null,
    val firmwareVersion: String? = null,
    val address: Address? = null,
    val communicationId: Long? = null,
    val tlvVersion: String? = null,
    val location: GeoLocation? = null,
    val deliveryMachineId: Long? = null,
    val lifecycleState: String? = null,
    val operationMode: String? = null,
    val admManufacturer: String? = null,
    val admType: String? = null,
    val nutzungsart: String? = null,
    val contact: Contact? = null,
) : java.io.Serializable
