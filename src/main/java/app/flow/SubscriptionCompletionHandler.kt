/*
 * Completion callback that only writes a debug log line and ignores the cause it receives.
 */
package app.flow

class SubscriptionCompletionHandler(
        private val context: LockerEventContext
): (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        context.logger.debug("subscribeToLockerState: completed")
    }
}
