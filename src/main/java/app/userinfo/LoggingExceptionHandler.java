/*
 * Coroutine exception handler that logs uncaught failures from coroutines launched with it as
 * errors, with the throwable attached, and does not rethrow them.
 */
package app.userinfo;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.util.text.TextBuilderKt;

import app.log.Logger2;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        StringBuilder message = TextBuilderKt.newBuilder("Caught ");
        // A null message is appended as the text null, so an exception without a message is logged
        // as "Caught null".
        message.append(exception.getMessage());
        Logger2.error(Logger2.instance, message.toString(), exception, null, 4);
    }
}
