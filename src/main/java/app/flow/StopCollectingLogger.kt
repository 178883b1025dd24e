/*
 * Logs a fixed debug message through the business' logger; the Throwable argument, null or not, is
 * ignored.
 */
package app.flow

import kotlin.jvm.internal.Lambda

internal class StopCollectingLogger(private val handler: LpsConsumerBusiness): Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        handler.logger.debug("subscribeToConnectivityStatusHandler: stopping to collect from connectivityStatusHandler")
    }
}
