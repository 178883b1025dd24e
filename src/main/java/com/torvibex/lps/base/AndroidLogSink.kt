/*
 * Forwards log records to Android's Log, mapping levels to error, warning, info and verbose calls.
 */
package com.torvibex.lps.base

import android.util.Log
import bx.logging.LogSink
import java.net.UnknownHostException
import l0.b.a_2

internal class AndroidLogSink : LogSink {
    override fun log(level: a_2.a_3, tag: String, message: String?, throwable: Throwable?) {
        // Levels are matched by their ordinal; ordinal 0 is not logged.
        when (level.ordinal) {
            1 -> {
                Log.e(tag, message, throwable)
                // android.util.Log prints no stack trace for an UnknownHostException, so its cause
                // is logged again as a separate error.
                if (throwable is UnknownHostException) {
                    Log.e(tag, "", throwable.cause)
                }
            }
            2 -> Log.w(tag, message, throwable)
            3 -> Log.i(tag, message, throwable)
            4 -> Log.v(tag, message, throwable)
        }
    }
}
