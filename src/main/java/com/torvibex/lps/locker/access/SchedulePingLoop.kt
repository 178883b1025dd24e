package com.torvibex.lps.locker.access

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun ConsumerLockerAccess.schedulePingLoop(scope: CoroutineScope) {
    // There is no delay here, so pacing comes from onPing. The loop stops once the scope is
    // cancelled.
    while (scope.isActive) {
        onPing()
    }
}

/**
 * send ping repeatedly.
 * loop until coroutine scope is no longer active.. e.g. locker access is closed
 */
internal suspend fun CourierLockerAccess.schedulePingLoop(scope: CoroutineScope){

    // This check stops the loop only between calls to onPing, not during one.
    while(scope.isActive){
        onPing()
    }
}
