package com.torvibex.lps.locker.access

import j0.a.a.a.e.d

/**
 * Marks where ConsumerLockerAccess takes over the locker (scan, connect, deselect, stop): acquire
 * notes the calling thread, so the log shows which thread drove each locker exchange.
 */
class Concurrency {
    @Volatile
    var owner: Thread? = null
        private set

    fun acquire() {
        owner = Thread.currentThread()
        d.E0 { "locker access acquired on ${owner?.name}" }
    }
}
