/*
 * Koin factory definition that builds OnboardingViewModelImpl from the three gate singletons. It
 * is registered as Kind.Factory for OnboardingViewModel, so each request gets a new view model,
 * while all of them share the same OnboardingGate, UpdateGate and ConsentGate.
 */
package app.onboarding.di;

import app.onboarding.OnboardingViewModelImpl;
import app.onboarding.domain.ConsentGate;
import app.onboarding.domain.OnboardingGate;
import app.onboarding.domain.UpdateGate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

// Lambda creator class that overrides factory function invoke()
// being used to define and create a ViewModel instance
public final class StepViewModelDefinition extends Lambda<OnboardingViewModelImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, OnboardingViewModelImpl> {
    public static final StepViewModelDefinition INSTANCE = new StepViewModelDefinition();

    public StepViewModelDefinition() {
        super(2);
    }

    @Override
    public OnboardingViewModelImpl invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
        // Unlike the OnboardingActions factory, this view model receives only the three gates and
        // no screen-state objects. Each lookup needs the matching unqualified singleton registered
        // in the module, or resolution fails.
        return new OnboardingViewModelImpl(
                (OnboardingGate) koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingGate.class), null, null),
                (UpdateGate)
                        koinScope.get(Reflection.getOrCreateKotlinClass(UpdateGate.class), null, null),
                (ConsentGate) koinScope.get(Reflection.getOrCreateKotlinClass(ConsentGate.class), null, null)
        );
    }
}
