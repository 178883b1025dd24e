// Stands in for a shrinker's merged helper class that the renaming tool called app.info.common.LazyFactory:
// no package serves it. kotlinx.coroutines launch and a LiveData state check written from its callers.
package app.info.common;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {
    }

    /** kotlinx.coroutines launch$default(scope, context, start, block, mask, marker). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** Calls block with the state's value when that value equals expected. */
    public static <T> void observe(LiveData<T> state, T expected, Function1<? super T, ?> block) {
        T value = state.getValue();
        if (java.util.Objects.equals(value, expected)) {
            block.invoke(value);
        }
    }
}
