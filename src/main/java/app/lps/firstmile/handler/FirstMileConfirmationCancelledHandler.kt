/*
 * Gives FirstMileConfirmationCancelledRunWithCoroutine its locker service and a logger that is
 * only built when first read.
 */
package app.lps.firstmile.handler

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.slf4j.Logger
import org.slf4j.LoggerFactory as a_2

class FirstMileConfirmationCancelledHandler(
    val lockerService: LpsLockerService
) {
    private val loggerLazy = lazy<Logger> { a_2.getLogger(javaClass) }
    val logger by loggerLazy
}
