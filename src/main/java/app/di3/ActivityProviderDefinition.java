/*
 * Koin single definition body: it takes the resolving scope as receiver, null-checks the scope and
 * the parameters, and wraps the scope in a new ActivityProvider, which later resolves
 * ActivityTracker from that same scope.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ActivityProviderDefinition extends Lambda implements Function2 {
    public static final ActivityProviderDefinition INSTANCE = new ActivityProviderDefinition();

    public ActivityProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ActivityProvider(scope);
    }
}
