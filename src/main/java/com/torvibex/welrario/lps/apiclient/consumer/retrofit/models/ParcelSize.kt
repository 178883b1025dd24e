/*
 * Holds a parcel's size class and its dimensions in millimetres, all optional.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ParcelSize(
    @Contextual
    val sizeType: CompartmentSize? = null,
    val widthMM: Int? = null,
    val heightMM: Int? = null,
    val lengthMM: Int? = null
): java.io.Serializable
