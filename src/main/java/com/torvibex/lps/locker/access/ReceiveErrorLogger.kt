package com.torvibex.lps.locker.access

import l0.b.a_2

// logs the failure and carries on
internal suspend fun receiveErrorLogger(e: Throwable){
    // Accepts any Throwable, including errors, not only exceptions.
    a_2.a.b(e)
}
