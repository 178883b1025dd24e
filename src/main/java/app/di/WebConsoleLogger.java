/*
 * WebChromeClient that, when enabled, sends page console output to Logger2: errors and warnings go
 * out with level and source, and other levels as the bare message.
 */
package app.di;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;

/**
	 * Delegates console log messages to the app's logger.
	 */
	public final class WebConsoleLogger extends WebChromeClient {
		public final boolean enabled;

		@Override
		public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
			// Returning true tells the WebView the message was handled, so a disabled logger
			// suppresses the default console output; when enabled, false leaves default handling
			// in place.
			if (this.enabled) {
				if (consoleMessage != null) {
					final ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
					if (level == ConsoleMessage.MessageLevel.ERROR) {
						Logger2.error(Logger2.instance, this.formatMessage(consoleMessage), null, null, 6);
					} else if (level == ConsoleMessage.MessageLevel.WARNING) {
						Logger2.warning(Logger2.instance, this.formatMessage(consoleMessage), null, null, 6);
					} else {
						Logger2 logger = Logger2.instance;
						String message = consoleMessage.message();
						Intrinsics.checkNotNullExpressionValue(message, "consoleMessage.message()");
						Logger2.debug(logger, message, null, null, 6);
					}
				}
				return false;
			} else {
				return true;
			}
		}

		public final String formatMessage(final ConsoleMessage errorMessage) {
			// For example, an error "x" from source s becomes "ERROR x {s}".
			return errorMessage.messageLevel() + " " + errorMessage.message() + " {" + errorMessage.sourceId() + "}";
		}

		public WebConsoleLogger(boolean enabled, int mask) {
			// Bit 1 of the mask selects the default value (true)
			if ((mask & 1) != 0) {
				enabled = true;
			}

			// So WebConsoleLogger(false, 1) ends up enabled, while WebConsoleLogger(false, 0)
			// stays disabled.
			this.enabled = enabled;
		}
	}
