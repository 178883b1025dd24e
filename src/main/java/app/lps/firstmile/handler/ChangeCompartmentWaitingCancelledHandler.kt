package app.lps.firstmile.handler

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.slf4j.Logger
import r0.c.a_2

class ChangeCompartmentWaitingCancelledHandler(
    val lockerService: LpsLockerService
) {
    /**
     * Built on the first logger read, not when the handler is constructed.
     */
    private val loggerLazy = lazy<Logger> { a_2.b(javaClass) }
    val logger by loggerLazy
}
