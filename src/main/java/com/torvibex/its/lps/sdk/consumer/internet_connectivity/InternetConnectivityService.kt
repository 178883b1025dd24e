/*
 * Contract for a suspending Internet reachability check and a dispose call, extending
 * ServiceStatusAware.
 */
package com.torvibex.its.lps.sdk.consumer.internet_connectivity

import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatusAware

interface InternetConnectivityService : ServiceStatusAware {

    suspend fun isInternetAvailable(): Boolean

    fun dispose()
}
