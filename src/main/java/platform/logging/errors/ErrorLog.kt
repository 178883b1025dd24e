package platform.logging.errors

import android.util.Log

/** Logs errors the screens report. */
object ErrorLog {
    fun log(throwable: Throwable) {
        Log.e("ErrorLog", throwable.message, throwable)
    }
}
