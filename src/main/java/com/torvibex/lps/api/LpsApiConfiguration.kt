/*
 * Settings for the API client. HeaderInterceptor reads the user agent, app version, device id and
 * optional retupAuth from here.
 */
package com.torvibex.lps.api

import java.io.File

data class LpsApiConfiguration(
    val cacheFolder: File,
    val baseUrl: String,
    val userAgent: String,
    val deviceId: String,
    val appVersion: String,
    val retupAuth: String? = null,
    val prodOnly: Boolean = false,
    val pinOverride: Boolean = false,
    val debug: Boolean = false
)
