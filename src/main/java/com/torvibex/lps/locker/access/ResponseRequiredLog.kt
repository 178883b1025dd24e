/*
 * Log text showing the responseRequired value of the given LpsCommand.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand

private class ResponseRequiredLog(
  private val response: LpsCommand
) : () -> String {
  override fun invoke(): String = "responseRequired? ${response.responseRequired}"
}
