/*
 * Internal contract for operations keyed by a fetch code string. Each runs in the given scope and
 * reports through a star-projected StateFlow.
 */
package com.torvibex.welrario.lps.sdk.consumer.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * @exclude
 */
internal interface NotifiedShipmentGetters {
    public fun checkFetchCode(coroutineScope: CoroutineScope, fetchCode: String): StateFlow<*>
    public fun pickup(coroutineScope: CoroutineScope, fetchCode: String): StateFlow<*>
}
