/*
 * Wraps a list of parcels under the shipments key, which is null when absent.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class Parcels(
    val shipments: List<Parcel>? = null
): java.io.Serializable
