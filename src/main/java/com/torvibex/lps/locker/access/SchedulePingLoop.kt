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
