/*
 * Wraps openCompartmentForCancellation in a lambda that serves as the cancellation failure's retry
 * action.
 */
package feature.consumer.firstmile

internal fun logicCompartmentCancellationRetry(it: ConsumerFirstMileViewModel) = { it.openCompartmentForCancellation() }
