package app.logger.share;

import app.logging.LogQueue;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchQueue {
    public final LogQueue queue;
    public final CoroutineDispatcher dispatcher;

    // Bit 2 of defaultsMask selects the default dispatcher instead of the given one.
    public DispatchQueue(LogQueue queue, CoroutineDispatcher dispatcher, int defaultsMask) {
        CoroutineDispatcher chosenDispatcher;
        // For example, defaultsMask 3 has the 2 bit set, so e0_2.b_3 replaces the passed
        // dispatcher.
        if ((defaultsMask & 2) != 0) {
            chosenDispatcher = Dispatchers.getIO();
        } else {
            chosenDispatcher = dispatcher;
        }
        this.queue = queue;
        this.dispatcher = chosenDispatcher;
    }

    /** The collected log lines, oldest first. */
    public final List<String> getMessages() {
        return queue.snapshot();
    }
}
