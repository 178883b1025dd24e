package l0.b

import android.util.Log

/**
 * The older locker SDK's logger: [a] is the shared instance, [a_3] the levels a log sink receives
 * (in this order: AndroidLogSink logs ordinals 1 to 4 as error, warning, info and verbose).
 */
class a_2 {

    enum class a_3 { NONE, ERROR, WARN, INFO, VERBOSE }

    object a {
        private const val TAG = "LPS"

        /** Logs an error. */
        fun b(throwable: Throwable?) {
            Log.e(TAG, throwable?.message ?: "error", throwable)
        }

        /** Logs a debug message. */
        fun f(message: String) {
            Log.d(TAG, message)
        }

        /** Logs a warning. */
        fun g(message: String) {
            Log.w(TAG, message)
        }
    }
}
