/*
 * Pairs an LpsCommand, which must be given, with a Locker that may be left null.
 */
package com.torvibex.lps.api.model

data class LpsCommandEx(
    val locker: Locker? = null,
    val command:LpsCommand
)
