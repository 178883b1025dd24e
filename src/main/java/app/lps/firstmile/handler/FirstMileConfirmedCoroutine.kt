/*
 * Asks the locker service to finish the first-mile transaction through
 * LpsLockerUtils.executeLpsCall, using the handler's service and logger.
 */
package app.lps.firstmile.handler

import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as a_2

class FirstMileConfirmedCoroutine(
  private val handler: FirstMileConfirmedAndTransferringHandler,
  private val dispatcher: a_2<ProcessAction, ProcessAction>,
  private val scope: CoroutineScope,
){
  suspend fun run() {
    LpsLockerUtils.executeLpsCall(
      {
        handler.lockerService.finishFirstMileTransaction()
      },
      { message ->
        handler.logger.warn("runWith: $message")
        // The second lambda receives a message from executeLpsCall. It logs that message as a
        // warning and dispatches ResumeFirstMileAction on the given scope.
        LpsLockerUtils.dispatchOnMain(
          dispatcher,
          scope, FirstMileAction.ResumeFirstMileAction
        )
      },
    )
  }
}
