/*
 * Holds the locker service and a lazily created logger, which FirstMileConfirmedCoroutine reads.
 */
package app.lps.firstmile.handler

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.slf4j.Logger

class FirstMileConfirmedAndTransferringHandler(val lockerService: LpsLockerService) {
  val logger: Logger by lazy { org.slf4j.LoggerFactory.getLogger(this::class.java) }
}
