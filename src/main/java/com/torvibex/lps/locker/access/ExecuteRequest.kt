/*
 * Decodes a Base64 command and sends its bytes to the locker together with the lpsState that the
 * LpsCommand response carries.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.decodeBase64

internal class ExecuteRequest(private val command: String, private val response: LpsCommand) {
    suspend operator fun invoke(access: LockerAccess) {
        access.send(command.decodeBase64(), response.lpsState)
    }
}
