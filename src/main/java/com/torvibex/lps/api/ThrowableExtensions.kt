/*
 * Reports whether an error is an HTTP 403 whose error body names one of two login conflicts;
 * calling string() reads the body and may throw IOException.
 */
package com.torvibex.lps.api

import java.io.IOException

import retrofit2.HttpException

@Throws(IOException::class)
fun Throwable.isBlockedTemporarily() =
        if (this is HttpException) {
            if(code() ==403){
                val response = response()?.errorBody()?.string()
                response?.contains("LPS_ANOTHER_USER_LOGGED_IN")==true ||response?.contains("LPS_USER_ALLREADY_LOGGED_IN")==true
            }
            else{
                false
            }
        } else {
            false
        }
