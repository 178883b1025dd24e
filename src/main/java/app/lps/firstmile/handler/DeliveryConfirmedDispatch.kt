/*
 * Works as a (Throwable?) -> Unit callback: when invoked, it logs through the holder's logger and
 * dispatches FirstMileDeliveryConfirmedAction with the tracking number through
 * LpsLockerUtils.dispatchOnMain.
 */
package app.lps.firstmile.handler

import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as a_2

class DeliveryConfirmedDispatch(
  private val handler: FirstMileReceiptHookHolder,
  private val dispatcher: a_2<ProcessAction, ProcessAction>,
  private val scope: CoroutineScope,
  private val trackingNumber: String,
): (Throwable?) -> Unit {
  /**
   * The throwable argument is never read, so the same action is dispatched whether the preceding
   * work completed normally or with an error.
   */
  override fun invoke(p1: Throwable?) {
    handler.logger.debug("runWith: dispatching FirstMileAction.FirstMileDeliveryConfirmedAction")
    LpsLockerUtils.dispatchOnMain(
        dispatcher,
        scope, FirstMileAction.FirstMileDeliveryConfirmedAction(
        trackingNumber
      )
      )
  }
}
