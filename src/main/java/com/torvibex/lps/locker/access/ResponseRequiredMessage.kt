/*
 * Produces a text that shows the command's responseRequired value, built only when invoked.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand

internal class ResponseRequiredMessage(private val response: LpsCommand) : () -> Any? {
    override fun invoke(): Any? = "responseRequired? " + response.responseRequired
}
