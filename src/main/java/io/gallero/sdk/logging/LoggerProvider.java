/*
 * Holds a shared logger that can be reassigned and that discards everything until it is replaced.
 */
package io.gallero.sdk.logging;

import io.gallero.sdk.util.log.Logger;

public final class LoggerProvider {
    public static Logger logger;
	static {
		logger = new NoOpLogger();
	}
}
