/*
 * Subclass of NotAuthorized that keeps the original Retrofit response for callers to inspect.
 */
package com.torvibex.lps.api.error

import retrofit2.Response as u

class UserAccountLocked(
    it: u<*>
) : NotAuthorized(it)
