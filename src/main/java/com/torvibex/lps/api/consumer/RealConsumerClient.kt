/*
 * Implements the consumer API client on two Retrofit services built from the same base URL:
 * AuthApi handles registration and login, and ConsumerApi carries requests through an
 * authorization interceptor. Login writes the username, code, register token and access and
 * refresh tokens to SecureStorage. The interceptor's refresh callback reads those values back to
 * get new tokens. When the stored user name is the anonymous id, refresh repeats the anonymous
 * login and session init; otherwise it tries a bearer refresh and then a full login. initSession
 * stores the version that later logins read, and closeSession removes it.
 */
package com.torvibex.lps.api.consumer

import com.torvibex.lps.api.AuthorizationInterceptor
import com.torvibex.lps.api.Retrofitter
import com.torvibex.lps.api.saveTokens
import com.torvibex.lps.api.isUserLight
import com.torvibex.lps.api.isAnonymous
import com.torvibex.lps.api.getUserRoles
import com.torvibex.lps.api.api.ApiResult
import com.torvibex.lps.api.api.toApiResult
import com.torvibex.lps.api.api.fail
import com.torvibex.lps.api.api.ensureOk
import com.torvibex.lps.api.api.wrap
import com.torvibex.lps.api.api.AuthApi
import com.torvibex.lps.api.api.ConsumerApi
import com.torvibex.lps.api.api.LoginBody
import com.torvibex.lps.api.error.LightUserOnly
import com.torvibex.lps.api.error.NotAuthorized
import com.torvibex.lps.api.model.AuthTokens
import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.secure.SecureStorage

import kotlinx.coroutines.runBlocking

import okhttp3.Credentials
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response
import com.github.ajalt.timberkt.d
import com.github.ajalt.timberkt.w

/**
 * Only api gets authorizationInterceptor, so the login and refresh requests sent through auth do
 * not pass through that interceptor.
 */
internal class RealConsumerClient(
    private val secureStorage: SecureStorage,
    private val retrofitter: Retrofitter,
    private val baseUrl: String
) : LpsApiConsumer {

    /**
     * The lambda is the refresh callback handed to the interceptor; refreshTokens blocks until the
     * chosen refresh coroutine finishes.
     */
    private val authorizationInterceptor = AuthorizationInterceptor(secureStorage) {
        refreshTokens()
    }

    private val auth: AuthApi by lazy {
        retrofitter.build(baseUrl).create(AuthApi::class.java)
    }

    private val api: ConsumerApi by lazy {
        retrofitter.build(baseUrl) { addInterceptor(authorizationInterceptor) }
            .create(ConsumerApi::class.java)
    }

    /**
     * Two-step login: register sends Basic(username, code) with the uuid, version and a
     * one-element fingerprint array, and returns a list whose first entry is the user token; login
     * then sends Basic(token, code). fail() returns Nothing, which is what lets the following
     * lines treat the result as Ok. An empty list or a null body throws IllegalStateException.
     * Storage is written only after both steps succeed.
     */
    private suspend fun login(
        uuid: String,
        username: String,
        code: String,
        fingerprint: String,
        version: String
    ) {
        d { "login $username" }
        val reg = auth.register(
            Credentials.basic(username, code),
            uuid,
            version,
            arrayOf(fingerprint)
        )
        val regResult = reg.toApiResult()
        if (regResult !is ApiResult.Ok) regResult.fail()
        val token = regResult.response.body()?.firstOrNull()
            ?: throw IllegalStateException("register failed")
        // Log in with a token (received from the register)
        val loginResponse = auth.login(Credentials.basic(token, code)).toApiResult()
        if (loginResponse !is ApiResult.Ok) loginResponse.fail()

        val tokens = loginResponse.response.body()
            ?: throw IllegalStateException("login failed")
        // The code and register token are kept so refreshLastMile can rebuild a Basic login later;
        // saveTokens runs last, after both token keys are written.
        secureStorage.write("USER_NAME_KEY", username)
        secureStorage.write("USER_PASSWORD_KEY", code)
        secureStorage.write("USER_TOKEN_KEY", token)
        secureStorage.write("ACCESS_TOKEN_KEY", tokens.accessToken)
        secureStorage.write("REFRESH_TOKEN_KEY", tokens.refreshToken)
        secureStorage.saveTokens("LOGIN")
    }

    /**
     * Rebuilds an anonymous session from the uuid and fingerprint that loginAnonymous stored. If
     * either is missing, it throws NotAuthorized with a synthetic 403 response. After logging in
     * again, initSession writes the same version back to storage.
     */
    private suspend fun SecureStorage.refreshAnonymous() {
        d { "refreshAnonymous" }
        val uuid = read(ANONYMOUS_UUID_KEY)
        val fingerprint = read(ANONYMOUS_FINGERPRINT_KEY)
        if (uuid == null || fingerprint == null) {
            throw NotAuthorized(Response.error<String>(403, "missing uuid and/or fingerprint".toResponseBody()))
        }
        loginAnonymous(
            uuid = uuid,
            fingerprint = fingerprint,
            version = read("version").orEmpty()
        )
        initSession(uuid, fingerprint, read("version").orEmpty())
    }

    /**
     * Tries three outcomes in order. First, a bearer login with the stored refresh token, which
     * saves new tokens and returns. Second, an early return on a locked account. Otherwise, a full
     * login with the stored credentials.
     */
    private suspend fun SecureStorage.refreshLastMile() {
        w { "refreshLastMile" }
        val refreshToken = read("REFRESH_TOKEN_KEY")
        val loginResponseAccessRefresh =
            auth.login("Bearer $refreshToken").toApiResult()

        // Because of the explicit receiver, this call resolves to the imported
        // SecureStorage.saveTokens extension, not to this local two-argument helper.
        fun saveTokens(tokens: AuthTokens, msg: String) {
            write("ACCESS_TOKEN_KEY", tokens.accessToken)
            write("REFRESH_TOKEN_KEY", tokens.refreshToken)
            this@refreshLastMile.saveTokens(msg)
            d { "-> ${this@refreshLastMile.getUserRoles()}" }
        }

        // An Ok result with a null body is not treated as success; it falls through to the full
        // login.
        if (loginResponseAccessRefresh is ApiResult.Ok) {
            val newAuthTokens = loginResponseAccessRefresh.response.body()
            if (newAuthTokens != null) {
                saveTokens(newAuthTokens, "REFRESH LAST MILE BEARER LOGIN OK")
                return
            }
        }
        if (loginResponseAccessRefresh is ApiResult.UserAccountLocked) {
            // Locked account: no further login attempt
            return
        }

        // Bearer refresh failed, fall back to a full login

        val accessToken = read("USER_TOKEN_KEY")
        val pass = read("USER_PASSWORD_KEY")
        write("USER_PASSWORD_KEY", "")
        val uuid = read("USER_DEVICE_ID")
        val lockerId = read("USER_LOCKER_ID")
        val postNumber = read("USER_POSTNUMBER")
        val signature = read("USER_SIGNATURE")
        val tlvMessage = read("USER_TLV_MESSAGE")
        val version = read("version")

        // With no stored device id, the user token and stored code are sent as Basic credentials;
        // otherwise a customer LoginBody is sent. Missing fields become empty strings.
        val loginResponseAccessToken: ApiResult<AuthTokens?> =
            if (uuid.isNullOrBlank()) {
                auth.login(Credentials.basic(accessToken.orEmpty(), pass.orEmpty())).toApiResult()
            } else {
                auth.loginCustomer(
                    LoginBody(
                        lockerId.orEmpty(),
                        version.orEmpty(),
                        postNumber.orEmpty(),
                        uuid,
                        tlvMessage.orEmpty(),
                        signature.orEmpty()
                    )
                ).toApiResult()
            }

        // Only a 401 becomes NotAuthorized, reported as 403. Any other failure, or an Ok with a
        // null body, returns without throwing and leaves the stored tokens unchanged.
        if (loginResponseAccessToken is ApiResult.Ok) {
            loginResponseAccessToken.response.body()?.let {
                saveTokens(it, "REFRESH LAST MILE USER TOKEN LOGIN OK")
            }
        } else if (loginResponseAccessToken is ApiResult.NotAuthorized401) {
            w { "refreshToken 401 -> 403" }
            throw NotAuthorized(Response.error<String>(403, "401 => 403 => assuming logged out".toResponseBody()))
        }
    }

    /**
     * The path is chosen by the stored user name, which login wrote. runBlocking lets this
     * non-suspending callback run the suspend refreshers, and any exception they throw reaches
     * whoever invoked the callback.
     */
    private fun refreshTokens() {
        d { "refreshTokens ${secureStorage.getUserRoles()}" }
        if (secureStorage.read("USER_NAME_KEY") == ANONYMOUS_USER_ID) {
            runBlocking { secureStorage.refreshAnonymous() }
        } else {
            runBlocking { secureStorage.refreshLastMile() }
        }
    }

    /**
     * Runs the request on the intercepted api. The Boolean passed to ensureOk is true only when
     * type is Unit::class.java.
     */
    override suspend fun <T> call(
        type: Class<T>,
        function: suspend ConsumerApi.() -> Response<T>
    ): T {
        val result: ApiResult<T> = api.function().toApiResult()
        return result.ensureOk(type == Unit::class.java)
    }

    /**
     * Uses the same request path as call, but the result goes through wrap instead of ensureOk,
     * and the return type is whatever wrap produces.
     */
    override suspend fun <T> callSafely(
        type: Class<T>,
        function: suspend ConsumerApi.() -> Response<T>
    ) = api.function().toApiResult().wrap(type == Unit::class.java)

    /**
     * version is removed before the role check, so it is gone even when LightUserOnly is thrown. A
     * light user is rejected unless it is also anonymous.
     */
    override suspend fun closeSession(uuid: String) {
        secureStorage.remove("version")
        if (secureStorage.isUserLight() && !secureStorage.isAnonymous()) {
            w { "session expired - not closing" }
            throw LightUserOnly(Response.error<Unit>(403, "is not in expected role".toResponseBody(null)))
        }
        super.closeSession(uuid)
    }

    override fun isUserLight(): Boolean = secureStorage.isUserLight()

    /**
     * version is stored before delegating, so later refreshes and customer logins can read it.
     */
    override suspend fun initSession(uuid: String, command: String, version: String): LpsCommand {
        secureStorage.write("version", version)
        return super.initSession(uuid, command, version)
    }

    /**
     * The uuid and fingerprint are written only after login returns, because login throws on
     * failure; refreshAnonymous depends on these two keys.
     */
    override suspend fun loginAnonymous(uuid: String, fingerprint: String, version: String) {
        login(uuid, ANONYMOUS_USER_ID, ANONYMOUS_PIN_CODE, fingerprint, version)
        secureStorage.write(ANONYMOUS_UUID_KEY, uuid)
        secureStorage.write(ANONYMOUS_FINGERPRINT_KEY, fingerprint)
    }

    override suspend fun loginLastMile(
        username: String,
        code: String,
        uuid: String,
        fingerprint: String,
        version: String
    ) {
        login(uuid, username, code, fingerprint, version)
    }

    /**
     * Sends a customer login built only from stored device fields. Unlike renewLastMile, it
     * ignores non-Ok results and null bodies without throwing.
     */
    suspend fun flacLogin() {
        val uuid = secureStorage.read("USER_DEVICE_ID")
        val lockerId = secureStorage.read("USER_LOCKER_ID")
        val postNumber = secureStorage.read("USER_POSTNUMBER")
        val signature = secureStorage.read("USER_SIGNATURE")
        val tlvMessage = secureStorage.read("USER_TLV_MESSAGE")
        val version = secureStorage.read("version")

        val loginResponseAccessToken: ApiResult<AuthTokens?> =
            auth.loginCustomer(
                LoginBody(
                    lockerId.orEmpty(),
                    version.orEmpty(),
                    postNumber.orEmpty(),
                    uuid.orEmpty(),
                    tlvMessage.orEmpty(),
                    signature.orEmpty()
                )
            ).toApiResult()

        if (loginResponseAccessToken is ApiResult.Ok) {
            loginResponseAccessToken.response.body()?.let {
                secureStorage.write("ACCESS_TOKEN_KEY", it.accessToken)
                secureStorage.write("REFRESH_TOKEN_KEY", it.refreshToken)
                secureStorage.saveTokens("FLAC USER TOKEN LOGIN OK")
                d { "-> ${secureStorage.getUserRoles()}" }
            }
        }
    }

    /**
     * Sends newCode instead of the stored code on the Basic path, and newCode itself is not
     * written to storage. A non-Ok result throws through fail(), while an Ok with a null body
     * leaves the tokens unchanged.
     */
    override suspend fun renewLastMile(newCode: String) {
        d {"renewLastMile ${secureStorage.getUserRoles()}"}

        val accessToken = secureStorage.read("USER_TOKEN_KEY")
        val uuid = secureStorage.read("USER_DEVICE_ID")
        val lockerId = secureStorage.read("USER_LOCKER_ID")
        val postNumber = secureStorage.read("USER_POSTNUMBER")
        val signature = secureStorage.read("USER_SIGNATURE")
        val tlvMessage = secureStorage.read("USER_TLV_MESSAGE")
        val version = secureStorage.read("version")

        val loginResponseAccessToken: ApiResult<AuthTokens?> =
            if (uuid.isNullOrBlank()) {
                auth.login(Credentials.basic(accessToken.orEmpty(), newCode)).toApiResult()
            } else {
                auth.loginCustomer(
                    LoginBody(
                        lockerId.orEmpty(),
                        version.orEmpty(),
                        postNumber.orEmpty(),
                        uuid,
                        tlvMessage.orEmpty(),
                        signature.orEmpty()
                    )
                ).toApiResult()
            }

        if (loginResponseAccessToken !is ApiResult.Ok) loginResponseAccessToken.fail()
        val body = loginResponseAccessToken.response.body()
        if (body != null) {
            secureStorage.write("ACCESS_TOKEN_KEY", body.accessToken)
            secureStorage.write("REFRESH_TOKEN_KEY", body.refreshToken)
            secureStorage.saveTokens("RENEW LAST MILE")
        }
        d { "-> ${secureStorage.getUserRoles()}" }
    }

    /**
     * refreshTokens compares USER_NAME_KEY with ANONYMOUS_USER_ID, which loginAnonymous passes to
     * login as the username. The two key names are where the anonymous uuid and fingerprint are
     * stored.
     */
    companion object {
        private const val ANONYMOUS_USER_ID = "100040"
        private const val ANONYMOUS_PIN_CODE = ""
        private const val ANONYMOUS_UUID_KEY = "UUID"
        private const val ANONYMOUS_FINGERPRINT_KEY = "FINGERPRINT"
    }
}
