package app.logger.share;

import app.logging.LogQueue;

import l0.a.e0_2;
import l0.a.t;

public final class DispatchQueue {
    public final LogQueue queue;
    public final t dispatcher;

    // Bit 2 of defaultsMask selects the default dispatcher instead of the given one.
    public DispatchQueue(LogQueue queue, t dispatcher, int defaultsMask) {
        t chosenDispatcher;
        // For example, defaultsMask 3 has the 2 bit set, so e0_2.b_3 replaces the passed
        // dispatcher.
        if ((defaultsMask & 2) != 0) {
            chosenDispatcher = e0_2.b_3;
        } else {
            chosenDispatcher = dispatcher;
        }
        this.queue = queue;
        this.dispatcher = chosenDispatcher;
    }
}
