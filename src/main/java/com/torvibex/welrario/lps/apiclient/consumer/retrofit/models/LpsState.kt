/*
 * Holds two nullable integer lists for open and opened compartments, each null when absent.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class LpsState(
    val openCompartments: List<Int>? = null,
    val openedCompartments: List<Int>? = null
) : java.io.Serializable
