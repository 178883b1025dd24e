/*
 * Starts the free-compartment query by calling queryFreeCompartments and doing nothing else.
 */
package feature.consumer.firstmile

fun ConsumerFirstMileViewModel.queryFreeCompartmentsOnConnect() {
    queryFreeCompartments()
}
