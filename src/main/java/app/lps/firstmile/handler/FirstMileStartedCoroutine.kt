/*
 * Fetches compartment size states for a transaction and turns the result into first-mile actions.
 * The response is logged first and then handled by its result type. Ok passes its compartments to
 * FirstMileCompartmentDispatcher, and UnknownSuccess passes an empty list. FailureResult, or any
 * exception thrown along the way, dispatches CloseFirstMileAction.
 */
package app.lps.firstmile.handler

import app.api.response.LpsCompartmentsResult
import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as a_2
import java.util.UUID

class FirstMileStartedCoroutine(
  private val handler: FirstMileCompartmentDispatcher,  
  private val transactionId: UUID,
  private val scope: CoroutineScope,
  private val dispatcher: a_2<ProcessAction, ProcessAction>,
  ) {
  suspend fun run() {
    try {
      handler
        .apiClient
        .getCompartmentSizeStates(transactionId, null)
        .also {
          handler.logger.info("runWith: response=$it")
        }
        .let {
          // These are independent if checks rather than a when, so a result matching none of the
          // three types dispatches nothing.
          if (it is LpsCompartmentsResult.Ok) {
            handler.dispatchCompartmentStates(scope, dispatcher, it.compartments)
          }
          if (it is LpsCompartmentsResult.UnknownSuccess) {
            // An empty list always yields ErrorFirstMileAction in dispatchCompartmentStates, so
            // UnknownSuccess ends as an error.
            handler.dispatchCompartmentStates(scope, dispatcher, emptyList())
          }
          if (it is LpsCompartmentsResult.FailureResult) {
            LpsLockerUtils.dispatchOnMain(
              dispatcher,
              scope, FirstMileAction.CloseFirstMileAction
            )
          }
        }
    }
    catch (e: Exception) {
      handler.logger.warn("getCompartmentSizeStates: ", e.cause)
      LpsLockerUtils.dispatchOnMain(
        dispatcher,
        scope, FirstMileAction.CloseFirstMileAction
      )
    }
  }
}
