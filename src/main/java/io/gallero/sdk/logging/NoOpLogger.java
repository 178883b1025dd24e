/*
 * Implements Logger with empty methods, so every call is discarded. It is the default logger in
 * LoggerProvider.
 */
package io.gallero.sdk.logging;

import io.gallero.sdk.util.log.Logger;

public final class NoOpLogger implements Logger {

	public void d(String tag, String message) {
	}

	public void e(String tag, String message) {
	}

	public void i(String tag, String message) {
	}

	
	public void logException(Throwable e) {
	}

	
	public void logMethod() {
	}

	public void w(String tag, String message) {
	}
	
}
