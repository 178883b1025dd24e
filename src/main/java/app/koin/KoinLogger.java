package app.koin;

import org.koin.core.logger.Logger;

public final class KoinLogger extends Logger {

    public KoinLogger(org.koin.core.logger.Level level) {
        super(level);
    }

    // Forwards each Koin level, by its ordinal, to the matching logger call.
    @Override
    public void display(org.koin.core.logger.Level msgLevel, String msg) {
        int ordinal = msgLevel.ordinal();
        // Ordinals 0, 1 and 2 each go to their own call. Any other ordinal is dropped without
        // logging.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    t0.a.a_2.b(t0.a.a_2.a, msg, null, null, 6);
                }
            } else {
                t0.a.a_2.c(t0.a.a_2.a, msg, null, null, 6);
            }
        } else {
            t0.a.a_2.a(t0.a.a_2.a, msg, null, null, 6);
        }
    }
}
