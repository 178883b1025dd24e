/*
 * Keeps the authentication and flow state in a SecureStorage and builds the Koin module for the
 * consumer API. init must run first, because it sets the storage that every flow and token member
 * reads or writes. The enter* methods each start with clear() and then write the keys for one
 * flow. The module definitions create Gson, Retrofitter and RealConsumerClient when they are first
 * resolved, and consumerClient fetches RealConsumerClient from Koin.
 */
package com.torvibex.lps.api

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.consumer.RealConsumerClient
import com.torvibex.lps.secure.SecureStorage
import com.google.gson.GsonBuilder
import java.util.UUID
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.inject

@Suppress("MemberVisibilityCanBePrivate")
object LpsApiModule {
    /**
     * Set only by init; any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var secureStorage: SecureStorage

    var __envBaseUrlOverride: String? = null
    var __envPinOverride: Boolean = false

    /**
     * Resolved lazily on first access, so the module returned by init must already be loaded into
     * Koin.
     */
    val consumerClient: LpsApiConsumer by inject(RealConsumerClient::class.java)

    fun hasUserToken(): Boolean = secureStorage.read("USER_TOKEN_KEY") != null

    fun enterAnonymous() {
        secureStorage.clear()
        secureStorage.remove("FLOW")
        secureStorage.clearTokens()
    }

    fun enterLastMile() {
        secureStorage.clear()

        secureStorage.write("FLOW", "LAST_MILE")
        secureStorage.loadTokens()
    }

    fun enterLastMileQuavotia(userToken: String, pinCode: String, lockerSystemUUID: UUID) {
        secureStorage.clear()
        secureStorage.write("FLOW", "LAST_MILE")
        secureStorage.write("USER_TOKEN_KEY", userToken)
        secureStorage.write("USER_PASSWORD_KEY", pinCode)
        secureStorage.write("USER_LOCKER_ID", lockerSystemUUID.toString())
        // Dropping USE_SIGNING keeps this token-and-pin session apart from the Flac flow, which
        // sets it.
        secureStorage.remove("USE_SIGNING")
        secureStorage.saveTokens("enterLastMile inter-app")
    }

    fun enterLastMileFlac(deviceId: String, postnumber: String, lockerSystemUUID: UUID) {
        secureStorage.clear()

        secureStorage.write("FLOW", "LAST_MILE")
        // Unlike the Quavotia flow, no token or pin is written; signing is enabled instead.
        secureStorage.write("USE_SIGNING", "true")
        secureStorage.write("USER_DEVICE_ID", deviceId)
        secureStorage.write("USER_LOCKER_ID", lockerSystemUUID.toString())
        secureStorage.write("USER_POSTNUMBER", postnumber)
        secureStorage.saveTokens("enterLastMile inter-app")
    }

    fun forgetTokens() {
        secureStorage.clear()
    }

    val userToken: String? get() = secureStorage.read("USER_TOKEN_KEY")

    fun userId(): String? = secureStorage.read("USER_NAME_KEY")

    /**
     * Reads a LAST_MILE-prefixed key rather than USER_TOKEN_KEY, and a blank value counts as not
     * logged in.
     */
    val isLoggedIntoLastMile: Boolean get() = !(secureStorage.read("LAST_MILE.USER_TOKEN_KEY")).isNullOrBlank()

    fun lastMileUserId(): String? = secureStorage.read("LAST_MILE.USER_NAME_KEY")

    /**
     * Read inside the Retrofitter definition when it is first created, so an assignment made after
     * init still applies if Retrofitter has not been resolved yet.
     */
    var modifier: OkHttpClient.Builder.() -> Unit = { }

    /**
     * Initialize the Koin module.
     *
     * @param lpsApiConfiguration Use this to configure the [LpsApiModule].
     * @param storage Will be used for persisting authentication artifacts.
     * @return the Koin [Module] holding the API definitions.
     */
    fun init(lpsApiConfiguration: LpsApiConfiguration, storage: SecureStorage): Module {
        secureStorage = storage

        logd { lpsApiConfiguration.baseUrl }

        // With prodOnly true, both override fields keep their earlier values, which are null and
        // false unless set elsewhere.
        if (!lpsApiConfiguration.prodOnly) {
            __envPinOverride = lpsApiConfiguration.pinOverride
            __envBaseUrlOverride = lpsApiConfiguration.baseUrl
        }

        // override = true lets these definitions replace earlier ones of the same type when init's
        // module is loaded again.
        return module(override = true) {
            single {
                GsonBuilder().apply {
                    setLenient()
                    if (lpsApiConfiguration.debug) {
                        setPrettyPrinting()
                    }
                }.create()
            }

            // Both constructor arguments are looked up in Koin by type when this single is first
            // requested.
            single<Retrofitter> { Retrofitter(get(), get(), modifier) }

            single {
                RealConsumerClient(
                    get(),
                    get(),
                    lpsApiConfiguration.baseUrl
                )
            }
        }
    }
}
