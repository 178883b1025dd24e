/*
 * Reduces a list of compartment size states to a single first-mile action. Free compartments are
 * mapped to size models, and the outcome decides whether the flow waits for a shipment or reports
 * an error. Dispatching goes through LpsLockerUtils.dispatchOnMain on the given scope.
 */
package app.lps.firstmile.handler

import app.api.response.CompartmentSizeState2
import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as a_2
import org.slf4j.Logger

class FirstMileCompartmentDispatcher(
  val lockerService: LpsLockerService,
  val apiClient: ConsumerFirstMileApiClient
) {

  val logger: Logger by lazy { org.slf4j.LoggerFactory.getLogger(this::class.java) }
  
  fun dispatchCompartmentStates(
    scope: CoroutineScope,
    dispatcher: a_2<ProcessAction, ProcessAction>,
    list: List<CompartmentSizeState2>
  ) {
    // Only entries whose free is exactly true count, so false and null are both dropped. The
    // mapped size models are never dispatched; only whether any exist matters.
    list
      .filter { it.free == true }
      .map { LpsLockerUtils.toCompartmentSizeModel(it.sizeType) }
      .let { itList ->
        if (itList.isEmpty()) {
          LpsLockerUtils.dispatchOnMain(
              dispatcher,
              scope, FirstMileAction.ErrorFirstMileAction
            )
        } else {
          LpsLockerUtils.dispatchOnMain(
              dispatcher,
              scope, FirstMileAction.AwaitingShipmentAction
            )
        }
      }
  }
}
