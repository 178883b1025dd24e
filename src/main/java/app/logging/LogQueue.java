/*
 * Keeps the most recent log lines in a fixed-capacity ring buffer, with writers and readers
 * sharing one ReentrantLock. add appends until the list reaches capacity, then overwrites the
 * oldest slot. snapshot copies the contents out, oldest line first.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class LogQueue {
    /**
     * Slot the next add writes to; it equals the list size until the list is full, then runs from
     * 1 up to capacity before wrapping.
     */
    public int writeIndex;
    public final int capacity;
    public final List<String> messages;
    public final ReentrantLock lock;

    public LogQueue(int capacity, int mask) {
        // bit 1 of the mask selects the default capacity
        int size = (mask & 1) != 0 ? 20000 : capacity;
        this.capacity = size;
        messages = new ArrayList<>();
        lock = new ReentrantLock();
    }

    public final void add(String message) {
        lock.lock();
        int size = messages.size();
        int capacity = this.capacity;
        if (size < capacity) {
            messages.add(message);
            this.writeIndex++;
        } else {
            // Example with capacity 3: after a, b and c the index is 3, so d overwrites slot 0 and
            // the index becomes 1, then e goes to slot 1.
            int writeIndex = this.writeIndex;
            if (writeIndex < capacity) {
                messages.set(writeIndex, message);
                this.writeIndex++;
            } else {
                messages.set(0, message);
                this.writeIndex = 1;
            }
        }
        lock.unlock();
    }

    public final List<String> snapshot() {
        lock.lock();
        int size = this.messages.size();
        int capacity = this.capacity;
        List list;
        if (size < capacity) {
            // not full
            list = new ArrayList<>(this.messages.subList(0, writeIndex));
        } else if (writeIndex < capacity) {
            // full, the data wraps around
            ListBuilder builder = new ListBuilder<>();
            List<String> messages = this.messages;
            // The oldest lines start at writeIndex: the list [d, e, c] with index 2 yields [c, d,
            // e].
            builder.addAll(messages.subList(writeIndex, messages.size()));
            builder.addAll(this.messages.subList(0, writeIndex));
            list = CollectionsKt.build(builder);
        } else {
            // full
            list = new ArrayList<>(this.messages);
        }
        lock.unlock();
        return list;
    }

    /**
     * Mask 1 selects the default, so this queue holds up to 20000 lines.
     */
    public LogQueue() {
        this(0, 1);
    }
}
