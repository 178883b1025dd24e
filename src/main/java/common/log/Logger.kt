package common.log

import android.util.Log

/** Logs errors. */
object Logger {
    fun log(throwable: Throwable) {
        Log.e("Logger", throwable.message, throwable)
    }
}
