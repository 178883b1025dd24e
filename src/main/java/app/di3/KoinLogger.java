package app.di3;

import k0.a0.b.k;

public final class KoinLogger extends r0.b.c.h.c {
    public KoinLogger(r0.b.c.h.b level) {
        super(level);
    }

    @Override
    public void e(r0.b.c.h.b level, String msg) {
        k.f(level, "level");
        k.f(msg, "msg");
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
