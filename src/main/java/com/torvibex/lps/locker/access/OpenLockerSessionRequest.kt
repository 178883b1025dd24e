/*
 * Requests a session command from the courier API using the uuid, the input bytes converted to an
 * LpsCommand and the handle's version.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.courier.LpsApiCourier
import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.api.model.toLpsCommand
import com.torvibex.lps.locker.scanner.LockerHandle

internal suspend fun CourierLockerAccess.requestLockerSession(
    courier: LpsApiCourier,
    input: ByteArray,
    handle: LockerHandle
): LpsCommand? {

    val command = courier.initSession(
        uuid,
        input.toLpsCommand(),
        handle.version ?: "",
    )

    return command
}
