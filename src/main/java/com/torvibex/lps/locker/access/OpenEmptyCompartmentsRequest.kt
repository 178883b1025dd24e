/*
 * Asks the courier API for the command that opens empty compartments, identified by this access's
 * uuid.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.courier.LpsApiCourier
import com.torvibex.lps.api.model.LpsCommand

internal suspend fun CourierLockerAccess.requestOpenEmptyCompartments(
    courier: LpsApiCourier
): LpsCommand {

    val command = courier.openEmptyCompartments(
        uuid
    )
    return command
}
