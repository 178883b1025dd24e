/*
 * Module-building function that registers nothing. It only null-checks the module receiver and
 * returns Unit, so any module built with it has no definitions.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyModuleDefinition extends Lambda implements Function1 {
    public static final EmptyModuleDefinition INSTANCE = new EmptyModuleDefinition();

    public EmptyModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        // A null receiver makes this check throw before Unit is returned.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        return Unit.INSTANCE;
    }
}
