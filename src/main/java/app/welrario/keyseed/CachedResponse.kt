package app.welrario.keyseed

import android.annotation.SuppressLint
import app.log.Logger2
import java.time.Duration
import java.time.LocalDateTime

/**
 * This class caches a response for a limited time
 *
 * Concurrency behaviour: Concurrent calls may cause multiple requests. No request
 * will be skipped and for two concurrent commands one result is guaranteed to be in the cache.
 */
@SuppressLint("NewApi") //use of java time api
class CachedResponse<T>(
    //how long the a value shall be cached
    private val defaultLifetime: Duration = Duration.ofSeconds(60),
    //clock (allows manipulating time)
    val now: () -> LocalDateTime = { LocalDateTime.now() },
) {
    // The LocalDateTime.MIN timestamp makes the first call always fetch.
    var cached = Pair<T?, LocalDateTime>(null, LocalDateTime.MIN)

    /**
     * Calls the given command to receive a new value, if there is currently no value
     * in [cached] for less that [defaultLifetime] or returns the current value.
     */
    suspend fun get(fetchFunction: suspend () -> T): T {

        // Seconds are truncated: with a 60 second lifetime, 59.9 seconds elapsed counts as 59 and
        // the cached value is still returned.
        val elapsed = Duration.between(cached.second, now()).seconds
        if (elapsed < defaultLifetime.seconds) {
            Logger2.info("cached element delivered")
            return cached.first!!
        }

        //call command
        val result = fetchFunction()

        //copy current timestamp
        val nowTimestamp = now()
        //update cached value
        cached = Pair(result, nowTimestamp)

        return cached.first!!
    }
}
