/*
 * Internal contract for last-mile calls. Each runs in the caller's scope and reports through a
 * star-projected StateFlow.
 */
package com.torvibex.welrario.lps.sdk.consumer.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * @exclude
 */
internal interface LastMileGetters {
    public fun getShipments(coroutineScope: CoroutineScope): StateFlow<*>

    public fun pickup(coroutineScope: CoroutineScope, id: Long): StateFlow<*>
}
