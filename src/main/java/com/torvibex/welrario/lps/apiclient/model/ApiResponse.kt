/*
 * Declares the success flag and status code an API response exposes.
 */
package com.torvibex.welrario.lps.apiclient.model

interface ApiResponse {
    val isSuccess: Boolean
    val statusCode: Int
}
