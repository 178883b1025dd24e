/*
 * Header names, plus the fixed device-os value, that HeaderInterceptor attaches to API requests.
 */
package com.torvibex.lps.api

object HeaderParameters {

    const val HEADER_USER_AGENT_KEY = "android-user-agent"
    const val HEADER_APP_VERSION_KEY = "app-version"
    const val HEADER_DEVICE_KEY_KEY = "device-key"
    const val HEADER_DEVICE_OS_KEY = "device-os"
    const val HEADER_DEVICE_OS_VALUE = "android"
    const val HEADER_AUTHORIZATION_KEY = "authorization"
}
