/*
 * Returns a bound reference to queryFreeCompartments, used as the query failure's retry.
 */
package feature.consumer.firstmile

internal fun logicQueryRetry(model: ConsumerFirstMileViewModel) = model::queryFreeCompartments
