package com.torvibex.lps.locker.access

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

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
