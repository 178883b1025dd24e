package app.di4;

import app.choosetype.ChooseWelrarioTypeDialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Registered as a singleton by PickupModuleDefinition, so the same dialog instance is handed out
 * after the first resolve.
 */
public final class PickupUseCaseDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, ChooseWelrarioTypeDialog> {
    public static final PickupUseCaseDefinition INSTANCE = new PickupUseCaseDefinition();

    public PickupUseCaseDefinition() {
        super(2);
    }

    @Override
    public final ChooseWelrarioTypeDialog invoke(Scope koinScope, r0.b.c.j.a_2 it) {
        Intrinsics.f(koinScope, "$this$single");
        Intrinsics.f(it, "it");

        return new ChooseWelrarioTypeDialog();
    }
}
