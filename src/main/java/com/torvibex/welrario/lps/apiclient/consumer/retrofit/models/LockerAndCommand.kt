/*
 * Pairs an optional Locker and Command, each null when absent.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class LockerAndCommand(
    val locker: Locker? = null,
    val command: Command? = null
) : java.io.Serializable
