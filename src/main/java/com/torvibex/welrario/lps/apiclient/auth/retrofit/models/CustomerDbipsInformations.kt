/*
 * Body of the customer login POST; every field is nullable with a null default.
 */
package com.torvibex.welrario.lps.apiclient.auth.retrofit.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class CustomerDbipsInformations (

    val uuid: @Contextual UUID? = null,

    val firmwareVersion: String? = null,

    val postnumber: String? = null,

    val deviceId: String? = null,

    val tlvMessage: String? = null,

    val signature: String? = null

) : java.io.Serializable {
    companion object
}
