package app.lps.firstmile.handler

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import org.slf4j.Logger

/**
 * Holds the locker service that FirstMileConfirmedCoroutine uses to finish the transaction.
 */
class FirstMileConfirmedAndTransferringHandler(val lockerService: LpsLockerService) {
  val logger: Logger by lazy { r0.c.a_2.b(this::class.java) }
}
