/*
 * Suspends for as long as lockerAccess.waitForCloseCompartment does.
 */
package feature.consumer.notifiedshipment

internal suspend fun ConsumerNotifiedShipmentViewModel.waitForCloseCompartmentAccess() = lockerAccess.waitForCloseCompartment()
