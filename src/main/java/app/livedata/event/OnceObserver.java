/*
 * Filters LiveData deliveries of Event2 so that a callback runs at most once per event, across all
 * observers sharing that event.
 */
package app.livedata.event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnceObserver<T> implements Observer<Event2<T>> {
    public final Function1<? super T, Unit> callback;

    public OnceObserver(Function1<? super T, Unit> callback) {
        this.callback = callback;
    }

    // Passes an event's value on only the first time the event is seen.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Event2<T> event2) {
        Function1<? super T, Unit> block = this.callback;
        Intrinsics.checkNotNullParameter(block, "$block");
        T t = null;
        // getAndSet marks the event handled and returns the earlier state in one atomic step. For
        // example, when LiveData redelivers the last event to a re-subscribed observer, the flag
        // is already true, t stays null and nothing runs.
        if (!event2.handled.getAndSet(true)) {
            t = event2.value;
        }
        // A null payload, such as the initial Event2(null), is consumed but never reaches the
        // callback.
        if (t != null) {
            block.invoke(t);
        }
    }
}
