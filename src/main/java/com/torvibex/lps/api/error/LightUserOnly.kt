/*
 * Represents a not-authorized failure as its own type, built from the failing Retrofit response.
 */
package com.torvibex.lps.api.error

import retrofit2.Response as u

class LightUserOnly(
    it: u<*>
) : NotAuthorized(it)
