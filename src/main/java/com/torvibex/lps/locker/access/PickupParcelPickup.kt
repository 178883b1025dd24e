/*
 * Asks the consumer API to pick up the given global parcel id, keyed by this access's uuid, and
 * returns the command.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.model.LpsCommand

internal suspend fun ConsumerLockerAccess.pickupParcelPickup(
    consumer: LpsApiConsumer,
    globalParcelId: Long
): LpsCommand {
    val uuid = this.requireUuid()
    return consumer.pickup(uuid, globalParcelId)
}
