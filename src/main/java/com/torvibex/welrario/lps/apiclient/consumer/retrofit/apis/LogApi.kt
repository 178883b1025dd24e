/*
 * Retrofit endpoint that sends a log message string to the server with a PUT.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface LogApi {

    /**
     * Log a message.
     */
    @PUT("log")
    fun appLog(@Body body: String): Call<Unit>
}
