/*
 * Declares the sign-in requests as Retrofit calls, sent only when the returned Call is executed or
 * enqueued. Three GETs carry all their data in headers and return Call<Unit>, so only the status
 * matters. The plain GET trades an Authorization header for a token pair, and the POST sends a
 * body for the same pair.
 */
package com.torvibex.welrario.lps.apiclient.auth.retrofit.apis

import com.torvibex.welrario.lps.apiclient.auth.retrofit.models.CustomerDbipsInformations
import com.torvibex.welrario.lps.apiclient.auth.retrofit.models.TokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {

    @GET("auth/loginEmployee")
    fun loginEmployee(
            @Header("Authorization") Authorization: String,
            @Header("app-version") appVersion: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

    /**
     * Unlike the employee and maintenance logins, this one sends no app-version header.
     */
    @GET("auth/loginLpsOperator")
    fun loginLpsOperator(
            @Header("Authorization") Authorization: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

    @GET("auth/loginMaintenance")
    fun loginMaintenance(
            @Header("Authorization") Authorization: String,
            @Header("app-version") appVersion: String,
            @Header("Device-Key") deviceKey: String
    ): Call<Unit>

    @GET("auth/login")
    fun login(
            @Header("Authorization") Authorization: String
    ): Call<TokenResponse>

    @POST("auth/loginCustomer")
    fun loginCustomer(
            @Body customerDbipsInformations: CustomerDbipsInformations
    ): Call<TokenResponse>
}
