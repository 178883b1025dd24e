/*
 * Creates the SLF4J logger named after InternetConnectivityServiceImpl, which serves as its lazy
 * initializer.
 */
package com.torvibex.its.lps.sdk.consumer.internet_connectivity

import org.slf4j.Logger

internal object InternetConnectivityLoggerProvider : () -> Logger {
    override fun invoke() = org.slf4j.LoggerFactory.getLogger(InternetConnectivityServiceImpl::class.java)
}
