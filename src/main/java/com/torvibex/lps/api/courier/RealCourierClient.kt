/*
 * Implements the courier client. Courier and postbox calls run on Retrofit proxies that are built
 * lazily and share one authorization interceptor, and each response becomes an ApiResult that is
 * either checked by ensureOk or wrapped. Login registers the employee, trades the returned user
 * token for access and refresh tokens, and stores all of them in secure storage. refreshTokens
 * later reads the stored refresh token and overwrites both tokens when it succeeds.
 */
package com.torvibex.lps.api.courier

import com.torvibex.lps.api.AuthorizationInterceptor
import com.torvibex.lps.api.Retrofitter
import com.torvibex.lps.api.getUserRoles
import com.torvibex.lps.api.isTwentyFourSeven
import com.torvibex.lps.api.api.ApiResult
import com.torvibex.lps.api.api.ensureOk
import com.torvibex.lps.api.api.fail
import com.torvibex.lps.api.api.toApiResult
import com.torvibex.lps.api.api.wrap
import com.torvibex.lps.api.api.AuthApi
import com.torvibex.lps.api.api.CourierApi
import com.torvibex.lps.api.api.PostboxApi
import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.secure.SecureStorage

import com.github.ajalt.timberkt.d
import com.github.ajalt.timberkt.i
import com.github.ajalt.timberkt.w

import kotlinx.coroutines.runBlocking

import okhttp3.Credentials

import retrofit2.Response
import retrofit2.create

internal class RealCourierClient(
    private val secureStorage: SecureStorage,
    private val retrofitter: Retrofitter,
    private val baseUrl: String,
) : LpsApiCourier {
  /**
   * api and postboxApi both use this one instance, so both services share the same refreshTokens
   * callback.
   */
  private val authorizationInterceptor =
      AuthorizationInterceptor(secureStorage) { refreshTokens() }

  /**
   * Unlike api and postboxApi, this service is built without the authorization interceptor.
   */
  private val auth: AuthApi by lazy { retrofitter.build(baseUrl).create<AuthApi>() }

  private val api: CourierApi by lazy {
    retrofitter
        .build(baseUrl) { addInterceptor(authorizationInterceptor) }
        .create<CourierApi>()
  }

  private val postboxApi: PostboxApi by lazy {
    retrofitter
        .build(baseUrl) { addInterceptor(authorizationInterceptor) }
        .create<PostboxApi>()
  }

  private fun refreshTokens() {
    d { "refreshTokens ${secureStorage.getUserRoles()}" }
    // refreshTokens is not a suspend function, so runBlocking holds the calling thread until the
    // login request returns.
    runBlocking {
          auth.login("Bearer ${secureStorage.read("REFRESH_TOKEN_KEY")}")
              .toApiResult()
        }
        .let {
          // A non-Ok result is dropped silently, and the stored tokens stay as they were.
          when (it) {
            is ApiResult.Ok -> {
              // An Ok response with no body only logs a warning and writes nothing.
              it.response.body()?.let { tokens ->
                secureStorage.write("ACCESS_TOKEN_KEY", tokens.accessToken)
                secureStorage.write("REFRESH_TOKEN_KEY", tokens.refreshToken)
                i { "-> ${secureStorage.getUserRoles()}" }
              } ?: w { "refreshTokens failed" }
            }
            else -> Unit
          }
        }
  }

  override suspend fun <T> call(type: Class<T>, function: suspend CourierApi.() -> Response<T>): T {
    // The boolean is true only for Unit, for example call(Unit::class.java) { ... }. callSafely
    // wraps the result instead of going through ensureOk.
    return api.function().toApiResult().ensureOk(type == Unit::class.java)
  }

  override suspend fun <T> callSafely(
      type: Class<T>,
      function: suspend CourierApi.() -> Response<T>,
  ) = api.function().toApiResult().wrap(type == Unit::class.java)

  override suspend fun <T> postbox(type: Class<T>, function: suspend PostboxApi.() -> Response<T>): T {
    return postboxApi.function().toApiResult().ensureOk(type == Unit::class.java)
  }

  override suspend fun <T> postboxSafely(
      type: Class<T>,
      function: suspend PostboxApi.() -> Response<T>,
  ) = postboxApi.function().toApiResult().wrap(type == Unit::class.java)

  /**
   * Only delegates to the interface default, so the behaviour is the same as not overriding.
   */
  override suspend fun initSession(uuid: String, command: LpsCommand, version: String): LpsCommand {
    val result = super.initSession(uuid, command, version)
    return result
  }

  override suspend fun closeSession(uuid: String) {
    super.closeSession(uuid)
  }

  override fun isTwentyFourSeven() = secureStorage.isTwentyFourSeven()

  override suspend fun login(
      username: String,
      code: String,
  ) {
    // The registration request adds a single role, "DMAC". The first element of the response body
    // becomes the user token.
    val registration =
        auth.registerEmployee(Credentials.basic(username, code), arrayOf("DMAC"))
    // If the body is null or empty, fail() ends login before anything is stored.
    val userToken = registration.body()?.firstOrNull() ?: registration.toApiResult().fail()
    // This second basic-auth login uses the user token as the username and reuses the code as the
    // password.
    val loginResponse = auth.login(Credentials.basic(userToken, code))
    val tokens = loginResponse.body() ?: loginResponse.toApiResult().fail()
    // Nothing is written until both requests have returned bodies.
    secureStorage.write("USER_NAME_KEY", username)
    secureStorage.write("USER_PASSWORD_KEY", code)
    secureStorage.write("USER_TOKEN_KEY", userToken)
    secureStorage.write("ACCESS_TOKEN_KEY", tokens.accessToken)
    secureStorage.write("REFRESH_TOKEN_KEY", tokens.refreshToken)
    // The status check runs after the writes, so it judges the response whose tokens were already
    // stored.
    loginResponse.toApiResult().ensureOk()
  }
}
