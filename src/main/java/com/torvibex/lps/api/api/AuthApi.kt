/*
 * Retrofit declarations for the authentication endpoints. The leading slash in each path makes
 * Retrofit resolve it from the host root, dropping any path in the base URL.
 */
package com.torvibex.lps.api.api

import com.torvibex.lps.api.model.AuthTokens

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f
import retrofit2.http.Header as i
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.Response as u

interface AuthApi {
    @f("/lpsAuth/auth/login")
    suspend fun login(
        @i("authorization") userToken: String,  // mandatory
    ): u<AuthTokens>

    /**
     * Both registration calls pass credentials in the authorization header and a string array as
     * the request body, and return a list of strings.
     */
    @o("/lpsAuth/auth/registerEmployee")
    suspend fun registerEmployee(
        @i("authorization") credentials: String,
        @a_2 dmacToken: Array<String>,
    ): u<List<String>>

    @o("/lpsAuth/auth/register")
    suspend fun register(
        @i("authorization") credentials: String,
        @t("parcelLockerId") parcelLockerId: String,
        @t("lockerVersion") lockerVersion: String,
        @a_2 initCommand: Array<String>,
    ): u<List<String>>

    @o("/lpsAuth/auth/loginCustomer")
    suspend fun loginCustomer(
        @a_2 loginBody: LoginBody,
    ): u<AuthTokens>
}
