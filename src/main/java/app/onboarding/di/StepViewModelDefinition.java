package app.onboarding.di;

import app.onboarding.OnboardingViewModelImpl;
import app.onboarding.domain.ConsentGate;
import app.onboarding.domain.OnboardingGate;
import app.onboarding.domain.UpdateGate;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

// Lambda creator class that overrides factory function invoke()
// being used to define and create a ViewModel instance
public final class StepViewModelDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, OnboardingViewModelImpl> {
    public static final StepViewModelDefinition INSTANCE = new StepViewModelDefinition();

    public StepViewModelDefinition() {
        super(2);
    }

    @Override
    public OnboardingViewModelImpl invoke(Scope koinScope, r0.b.c.j.a_2 definitionContext) {
        // Registered as a factory under OnboardingViewModel, so each request builds a new
        // instance. The three gates are singletons, so every instance shares the same gate objects
        // and the repository behind them.
        return new OnboardingViewModelImpl(
                (OnboardingGate) koinScope.b(Reflection.a(OnboardingGate.class), null, null),
                (UpdateGate)
                        koinScope.b(Reflection.a(UpdateGate.class), null, null),
                (ConsentGate) koinScope.b(Reflection.a(ConsentGate.class), null, null)
        );
    }
}
