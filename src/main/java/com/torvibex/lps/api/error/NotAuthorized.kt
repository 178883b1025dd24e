/*
 * Open Retrofit HttpException built from a response, so subclasses expose its status code and
 * body.
 */
package com.torvibex.lps.api.error

import retrofit2.HttpException as f
import retrofit2.Response as u

open class NotAuthorized(
    it: u<*>
) : f(it)
