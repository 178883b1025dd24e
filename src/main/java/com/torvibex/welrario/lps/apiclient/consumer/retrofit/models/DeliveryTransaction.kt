/*
 * Pairs an optional Command with an optional transaction number. Both default to null, so either
 * key may be absent.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTransaction(
    val command: Command? = null,
    val transaction: Long? = null,
) : java.io.Serializable {
    override fun toString(): String = "DeliveryTransaction(command=$command, transaction=$transaction)"
}
