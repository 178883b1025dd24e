package app.koin;

import app.log.Logger2;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public final class KoinLogger extends Logger {

    public KoinLogger(Level level) {
        super(level);
    }

    // Forwards each Koin level, by its ordinal, to the matching logger call.
    @Override
    public void display(Level msgLevel, String msg) {
        int ordinal = msgLevel.ordinal();
        // DEBUG, INFO and ERROR each go to their own call. Any other level is dropped without
        // logging.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (msgLevel == Level.ERROR) {
                    Logger2.error(Logger2.instance, msg, null, null, 6);
                }
            } else {
                Logger2.info(Logger2.instance, msg, null, null, 6);
            }
        } else {
            Logger2.debug(Logger2.instance, msg, null, null, 6);
        }
    }
}
