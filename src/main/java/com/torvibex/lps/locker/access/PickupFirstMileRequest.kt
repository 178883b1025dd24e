/*
 * Requests a first-mile pickup and returns its command, handing the pickup's identifier and global
 * parcel id back through the two refs.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.courier.LpsApiCourier
import com.torvibex.lps.api.model.CourierPickup
import com.torvibex.lps.api.model.LpsCommand
import kotlin.jvm.internal.Ref

internal suspend fun CourierLockerAccess.requestPickupFirstMile(
    courier: LpsApiCourier,
    identifierRef: Ref.ObjectRef<String?>,
    globalParcelIdRef: Ref.ObjectRef<Long?>
): LpsCommand? {
    val pickup: CourierPickup = courier.requestPickupFirstmile(uuid)
    // Set only after the request succeeds; if it throws, both refs keep their old values.
    identifierRef.element = pickup.identifier
    globalParcelIdRef.element = pickup.globalParcelId
    return pickup.command
}
