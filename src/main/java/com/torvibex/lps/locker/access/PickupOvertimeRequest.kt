/*
 * Returns the supplied command unchanged as the overtime pickup command.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.courier.LpsApiCourier
import com.torvibex.lps.api.model.LpsCommand

internal suspend fun requestPickupOvertime(
    courier: LpsApiCourier,
    command: LpsCommand
): LpsCommand? {

    return command
}
