package com.torvibex.lps.api.error

import w0.f
import w0.u

/**
 * Open so its three subtypes can be caught together as NotAuthorized.
 */
open class NotAuthorized(
    it: u<*>
) : f(it)
