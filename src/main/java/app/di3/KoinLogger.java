/*
 * Koin Logger that forwards Koin's messages to Logger2.instance, using the debug, info or error
 * call that matches the message level.
 */
package app.di3;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class KoinLogger extends Logger {
    public KoinLogger(Level level) {
        super(level);
    }

    @Override
    public void display(Level level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // DEBUG, INFO and ERROR are forwarded. Any other level is dropped.
        int ordinal = level.ordinal();
        // Ordinals 0 and 1 are the first two Level constants, DEBUG and INFO, by declaration
        // position, while ERROR is compared by identity.
        if (ordinal == 0) {
            Logger2.debug(Logger2.instance, msg, null, null, 6);
        } else if (ordinal == 1) {
            Logger2.info(Logger2.instance, msg, null, null, 6);
        } else if (level == Level.ERROR) {
            Logger2.error(Logger2.instance, msg, null, null, 6);
        }
    }
}
