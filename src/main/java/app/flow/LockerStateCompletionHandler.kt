/*
 * Completion callback that only logs the end of the locker state subscription; it ignores the
 * cause it is given.
 */
package app.flow

class LockerStateCompletionHandler(
    private val handler: LockerConnectivityMonitor
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {

        handler.logger.debug("subscribeToLockerState: completed")
    }
}
