/*
 * Suspends while it collects the monitor's locker service state into a LockerStateEmitter.
 */
package app.flow

class LockerStateSubscriptionJob(
    private val handler: LockerConnectivityMonitor
) {

    suspend fun subscribe() {

        with(handler) {
            lockerService.state
                .collect(LockerStateEmitter(handler))
        }
    }
}
