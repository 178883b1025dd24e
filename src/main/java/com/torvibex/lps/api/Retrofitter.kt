/*
 * Builds Retrofit instances whose OkHttp client has fixed timeouts, a header interceptor, caller
 * hooks and a TLS policy chosen from the configuration. build adds a Gson converter and passes its
 * init lambda on to buildOkHttpClient. For TLS, prodOnly pins the configured base URL host, the
 * module's pin override pins the override URL host, and otherwise the lazily built socket factory
 * with BlindTrustManager is used.
 */
package com.torvibex.lps.api

import android.net.Uri

import com.google.gson.Gson

import j0.a.a.a.e.d

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

import l0.b.a_2

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Used for the connect, read and write timeouts alike, so each phase may take up to 25 seconds.
 */
private const val TIMEOUT_IN_MILLIS = 25_000L

class Retrofitter(
        private val configuration: LpsApiConfiguration,
        private val gson: Gson,
        private val moduleModifier: (OkHttpClient.Builder) -> Unit
) {

    private val oldFingerprint = "sha256/dDCzzRFNRKnMrHRFZT7PTt0huOU3tTdBT+09j4Qo0dw="

    private val newFingerprint = "sha256/90SkSHjn6UuYfQCvunxuVf7tHQJ3Y7+/aukXzu+S0/M="

    /** SSLSocketFactory mit BLIND TRUST - für Nicht-PROD-Stages ohne Pinning. */
    private val untrustedSocketFactory: SSLSocketFactory by lazy {
        val context = SSLContext.getInstance("TLS")
        val trustManagers: Array<TrustManager> = arrayOf(BlindTrustManager())
        context.init(null, trustManagers, SecureRandom())

        context.socketFactory
    }

    /**
     * The caller's init runs before the header interceptor and moduleModifier are added, so
     * interceptors it registers run ahead of theirs.
     */
    private fun buildOkHttpClient(init: OkHttpClient.Builder.() -> Unit = {}): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
            readTimeout(TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
            writeTimeout(TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
            init()
            addInterceptor(HeaderInterceptor(configuration))

            moduleModifier(this)

            // Added after moduleModifier, this interceptor sees requests after all earlier
            // interceptors have changed them, and it passes each line, bodies included, to
            // a_2.a.f.
            if (configuration.debug) {
                addInterceptor(HttpLoggingInterceptor {
                    a_2.a.f(it)
                }.apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }

            if (configuration.prodOnly) {
                d.E0 { "PROD CERT PINNING" }
                // If the URL has no host, no pinner is set and OkHttp's default certificate checks
                // apply.
                Uri.parse(configuration.baseUrl).host?.let { pin(it) }
            } else if (LpsApiModule.__envPinOverride) {
                d.E0 { "NON-PROD CERT PINNING OVERRIDE" }
                Uri.parse(LpsApiModule.__envBaseUrlOverride).host?.let { pin(it) }
            } else {
                d.E0 { "UNTRUSTED NETWORK ACCESS" }
                sslSocketFactory(untrustedSocketFactory, BlindTrustManager())
            }
        }.build()

    }

    /**
     * Both pins are registered for the same host, so a chain that matches either one is accepted.
     */
    private fun OkHttpClient.Builder.pin(host: String): OkHttpClient.Builder {
        val pinner = CertificatePinner.Builder().apply {
            add(host, oldFingerprint)
            add(host, newFingerprint)
        }.build()

        return certificatePinner(pinner)
    }

    fun build(baseUrl: String, okHttpInit: OkHttpClient.Builder.() -> Unit = {}): Retrofit {
        return Retrofit.Builder().apply  {
            addConverterFactory(GsonConverterFactory.create(gson))
            baseUrl(baseUrl)
            client(buildOkHttpClient(okHttpInit))
        }.build()
    }
}
