/*
 * Suspending model extension that fetches free compartments for the current identcode, throwing
 * IllegalStateException when data or identcode is null.
 */
package feature.consumer.firstmile

import com.torvibex.lps.api.model.ConsumerCompartmentList

internal var logicTakeLockerIdentcodeAndFetchAvailableCompartments: suspend ConsumerFirstMileViewModel.() -> ConsumerCompartmentList = {
        lockerAccess.freeCompartments(data.value?.identcode ?: error("no identcode"))
}
