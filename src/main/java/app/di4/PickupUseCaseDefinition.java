/*
 * Factory lambda for the ChooseWelrarioTypeDialog singleton registered in PickupModuleDefinition;
 * it has no dependencies, so invoke only null-checks the scope and parameters and returns a fresh
 * dialog.
 */
package app.di4;

import app.choosetype.ChooseWelrarioTypeDialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class PickupUseCaseDefinition extends Lambda<ChooseWelrarioTypeDialog> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ChooseWelrarioTypeDialog> {
    public static final PickupUseCaseDefinition INSTANCE = new PickupUseCaseDefinition();

    public PickupUseCaseDefinition() {
        super(2);
    }

    @Override
    public final ChooseWelrarioTypeDialog invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Under the singleton kind this runs once, and later lookups reuse the same dialog.
        return new ChooseWelrarioTypeDialog();
    }
}
