/*
 * Wraps one value with a handled flag that OnceObserver flips atomically, so the value is
 * delivered only once.
 */
package app.livedata.event;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Event2<T> {
    public final T value;
    public final AtomicBoolean handled = new AtomicBoolean(false);

    public Event2(T t) {
        this.value = t;
    }
}
