/*
 * Adapts a Kotlin function to a LiveData Observer. Each onChanged passes the new value, null
 * included, straight to the stored callback, with no once-only filtering.
 */
package app.livedata.event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeObserver<T> implements Observer<T> {
    public final Function1<? super T, Unit> callback;

    public ChangeObserver(Function1<? super T, Unit> callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        Function1<? super T, Unit> block = this.callback;
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(t);
    }
}
