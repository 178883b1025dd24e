package app.onboarding.di;

import app.onboarding.OnboardingActionsImpl;
import app.onboarding.domain.ConsentGate;
import app.onboarding.domain.ConsentScreenState;
import app.onboarding.domain.OnboardingGate;
import app.onboarding.domain.OnboardingScreenState;
import app.onboarding.domain.UpdateGate;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

// Lambda creator class that overrides factory function invoke()
// being used to define and create a ViewModel instance
public final class OnboardingViewModelDefinition
        extends Lambda
        implements Function2<Scope, r0.b.c.j.a_2, OnboardingActionsImpl> {

    // Definition is being stored as an object of that class
    public static final OnboardingViewModelDefinition INSTANCE =
            new OnboardingViewModelDefinition();

    public OnboardingViewModelDefinition() {
        super(2);
    }

    // Definition is using the Koin lambda definition
    // with two parameter types: the scope and the definition parameters

    @Override
    public OnboardingActionsImpl invoke(Scope koinScope, r0.b.c.j.a_2 definitionContext) {
        // Registered as a factory under OnboardingActions, so each request builds a new object.
        // All five arguments are singletons, so every instance shares the gates and both screen
        // states. Argument order must match the OnboardingActionsImpl constructor, and each cast
        // fails at runtime if the resolved object is of another type.
        return new OnboardingActionsImpl(
                (OnboardingGate)
                        koinScope.b(Reflection.a(OnboardingGate.class), null, null),
                (UpdateGate)
                        koinScope.b(Reflection.a(UpdateGate.class), null, null),
                (ConsentGate)
                        koinScope.b(Reflection.a(ConsentGate.class), null, null),
                (OnboardingScreenState)
                        koinScope.b(Reflection.a(OnboardingScreenState.class), null, null),
                (ConsentScreenState)
                        koinScope.b(Reflection.a(ConsentScreenState.class), null, null)
        );
    }
}
