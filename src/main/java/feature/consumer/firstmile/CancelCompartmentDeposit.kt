/*
 * Cancels the current deposit through the locker access; checkNotNull throws IllegalStateException
 * when no transaction id is stored.
 */
package feature.consumer.firstmile

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand

suspend fun ConsumerFirstMileViewModel.cancelCompartmentDeposit(): Pair<LpsCommand, TlvCommand> {
    return lockerAccess.cancelDeposit(
            transactionId = checkNotNull(data.d()?.transactionId) { "no transaction id" }
    )
}
