package l0.b

import j0.a.a.a.e.d

/**
 * The older locker SDK's logger: [a] is the shared instance, [a_3] the levels a log sink receives
 * (in this order: AndroidLogSink logs ordinals 1 to 4 as error, warning, info and verbose).
 */
class a_2 {

    enum class a_3 { NONE, ERROR, WARN, INFO, VERBOSE }

    /** The SDK's log lines, handed to its "LPS" log in [d]. */
    object a {
        /** Logs an error. */
        fun b(throwable: Throwable?) = d.C0(throwable)

        /** Logs a debug message. */
        fun f(message: String) = d.E0 { message }

        /** Logs a warning. */
        fun g(message: String) = d.H0 { message }
    }
}
