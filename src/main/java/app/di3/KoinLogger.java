package app.di3;

import kotlin.jvm.internal.Intrinsics;

public final class KoinLogger extends org.koin.core.logger.Logger {
    public KoinLogger(org.koin.core.logger.Level level) {
        super(level);
    }

    @Override
    public void display(org.koin.core.logger.Level level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Levels are matched by ordinal 0 to 2. Any other level is dropped, and reordering the
        // enum changes the mapping.
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            t0.a.a_2.a(t0.a.a_2.a, msg, null, null, 6);
        } else if (ordinal == 1) {
            t0.a.a_2.c(t0.a.a_2.a, msg, null, null, 6);
        } else if (ordinal == 2) {
            t0.a.a_2.b(t0.a.a_2.a, msg, null, null, 6);
        }
    }
}
