package platform.logging

import j0.a.a.a.e.d

/** The older locker SDK's error log (crash reporting is a service: errors are logged). */
object Logger {

    fun report(throwable: Throwable) = d.C0(throwable)

    fun log(throwable: Throwable?, message: String) = d.C0(throwable) { message }

    fun log(throwable: Throwable) = d.C0(throwable)
}
