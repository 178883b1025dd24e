/*
 * Handles the result of opening a compartment. On success it stores the pair's Long as the
 * transaction id and shows the deposit screen. Otherwise it queries the free compartments again
 * and emits a failure.
 */
package feature.consumer.firstmile

import com.torvibex.lps.locker.TlvCommand
import com.sytara.consumer.sdk.R

/**
 * Called with the result of opening a compartment.
 */
suspend fun ConsumerFirstMileViewModel.onOpenCompartmentResult(result: Pair<Long, TlvCommand.Opened>) {
    // An empty failed collection counts as success; any entry in it leads to the failure branch.
    if (result.second.failed.isEmpty()) {
        update {
            copy(opening = false, transactionId = result.first)
        }
        show(ConsumerFirstMileViewModel.Screen.Deposit)
    } else {
        update {
            copy(opening = false)
        }
        j0.a.a.a.e.d.C0(null, { result.toString() }, 1)

        // Update the list of free compartments.
        queryFreeCompartments()

        emit(ConsumerFirstMileViewModel.Failure(
                recover = ConsumerFirstMileViewModel.OpenCompartmentFailed(),
                actionLabel = R.string.select_size_open_compartment_failed_please_choose_another_size,
                message = R.string.select_size_open_compartment_failed
        ))
    }
}
