package com.torvibex.lps.api.error

import w0.u

/**
 * Catching NotAuthorized also catches this, so put specific handlers first.
 */
class UserAccountLocked(
    it: u<*>
) : NotAuthorized(it)
