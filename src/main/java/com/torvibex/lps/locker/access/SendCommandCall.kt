/*
 * Suspending call that decodes a Base64 command string and sends it, with the response's lpsState,
 * through a LockerAccess.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.decodeBase64

internal class SendCommandCall(
  private val command: String,
  private val response: LpsCommand
) : suspend (LockerAccess) -> Unit {
  override suspend fun invoke(access: LockerAccess) =
    access.send(command.decodeBase64(), response.lpsState)
}
