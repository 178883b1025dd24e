/*
 * Pairs an LpsCommand with a transaction number that may be null.
 */
package com.torvibex.lps.api.model

data class ConsumerDeliveryTransaction(
    val command: LpsCommand,
    val transaction: Long?
)
