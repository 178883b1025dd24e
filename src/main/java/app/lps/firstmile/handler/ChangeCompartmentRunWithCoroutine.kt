/*
 * Wraps the cancellation of a first-mile transaction in a suspendable object called like a
 * function. It takes the locker service and logger from the handler, and the dispatcher and scope
 * it is given, to send a retry action when an error comes back.
 */
package app.lps.firstmile.handler

import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as a_2

internal class ChangeCompartmentRunWithCoroutine(
    private val handler: ChangeCompartmentWaitingCancelledHandler,
    private val action: a_2<ProcessAction, ProcessAction>,
    private val scope: CoroutineScope
) {
    /**
     * executeLpsCall gets two lambdas: the cancel call and an error handler that logs the error,
     * then dispatches RetryFirstMileAction through dispatchOnMain with the stored dispatcher and
     * scope.
     */
    suspend operator fun invoke() {
        LpsLockerUtils.executeLpsCall(
            { handler.lockerService.cancelFirstMileTransaction() },
            { error ->
                handler.logger.warn("runWith: $error")
                LpsLockerUtils.dispatchOnMain(action, scope, FirstMileAction.RetryFirstMileAction)
            }
        )
    }
}
