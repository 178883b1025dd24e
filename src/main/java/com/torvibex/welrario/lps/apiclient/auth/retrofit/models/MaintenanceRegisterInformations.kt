/*
 * Body for both maintenance registration calls; both fields default to null.
 */
package com.torvibex.welrario.lps.apiclient.auth.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceRegisterInformations (

    val gst: String? = null,

    val tlvMessage: String? = null

) : java.io.Serializable {
    companion object
}
