package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Geographical location represented in longitude and latitude
 *
 * @property longitude longitude as [Float]
 * @property latitude latitude as [Float]
 */
@Serializable
data class GeoLocation(
    val longitude: Float? = null,
    val latitude: Float? = null
) : JavaSerializable
