package com.torvibex.lps.api.error

import w0.u

/**
 * Subclasses NotAuthorized, so any handler catching NotAuthorized also catches this.
 */
class LightUserOnly(
    it: u<*>
) : NotAuthorized(it)
