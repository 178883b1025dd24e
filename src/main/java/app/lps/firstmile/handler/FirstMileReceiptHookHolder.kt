/*
 * Pairs the first-mile receipt hook with a lazily created logger. DeliveryConfirmedDispatch and
 * FirstMileConfirmationDoneCoroutine both read from this holder.
 */
package app.lps.firstmile.handler

import com.torvibex.welrario.lps.sdk.consumer.FirstMileReceiptHook
import org.slf4j.Logger

class FirstMileReceiptHookHolder(
  val firstMileReceiptHook: FirstMileReceiptHook,
  ) {
  val logger: Logger by lazy { org.slf4j.LoggerFactory.getLogger(this::class.java) }
}
