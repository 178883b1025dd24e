/*
 * Location service contract that adds one activation call to status awareness.
 */
package com.torvibex.its.lps.sdk.consumer.permissions.location

import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatusAware

interface LocationService : ServiceStatusAware {
    fun activate()
}
