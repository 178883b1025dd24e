/*
 * Cancels the current first-mile transaction after a confirmation is cancelled, as a suspendable
 * object called like a function. It uses the handler's service and logger and the dispatcher and
 * scope it is given.
 */
package app.lps.firstmile.handler

import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as a_2

internal class FirstMileConfirmationCancelledRunWithCoroutine(
    private val handler: FirstMileConfirmationCancelledHandler,
    private val action: a_2<ProcessAction, ProcessAction>,
    private val scope: CoroutineScope
) {
    /**
     * When executeLpsCall passes an error to the second lambda, the error is logged and
     * RetryFirstMileAction is sent through dispatchOnMain.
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
