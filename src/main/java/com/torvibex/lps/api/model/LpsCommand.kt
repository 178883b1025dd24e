/*
 * Holds a command string, a response flag defaulting to false, an optional state and untyped
 * custom data.
 */
package com.torvibex.lps.api.model

data class LpsCommand(
    val lpsCommandString: String? = null,
    val responseRequired: Boolean? = false,
    val lpsState:LpsState? = null,
    val customData:Any? = null
)
