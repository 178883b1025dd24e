/*
 * Koin single factory for the live holder registered under cacheQualifier. It only null-checks its
 * two arguments and then returns a new holder.
 */
package app.welrario.di2;

import app.cache.LiveValueHolder;
import app.data.quavotia.QuavotiaData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

/**
 * Starts the shared holder at QuavotiaData.idleState, so observers see a non-loading,
 * failure-free value before any fetch.
 */
public final class LiveDataHolderFactory extends Lambda implements Function2 {
    public static final LiveDataHolderFactory INSTANCE = new LiveDataHolderFactory();

    public LiveDataHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope is cast and checked, but nothing is resolved from it, so this factory has no
        // dependencies of its own.
        Scope koinScope = (Scope) obj;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        return new LiveValueHolder<>(QuavotiaData.idleState);
    }
}
