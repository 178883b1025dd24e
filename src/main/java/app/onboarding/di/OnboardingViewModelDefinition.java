package app.onboarding.di;

import app.onboarding.OnboardingActionsImpl;
import app.onboarding.domain.ConsentGate;
import app.onboarding.domain.ConsentScreenState;
import app.onboarding.domain.OnboardingGate;
import app.onboarding.domain.OnboardingScreenState;
import app.onboarding.domain.UpdateGate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

// Lambda creator class that overrides factory function invoke()
// being used to define and create a ViewModel instance
public final class OnboardingViewModelDefinition
        extends Lambda<OnboardingActionsImpl>
        implements Function2<Scope, org.koin.core.parameter.ParametersHolder, OnboardingActionsImpl> {

    // Definition is being stored as an object of that class
    public static final OnboardingViewModelDefinition INSTANCE =
            new OnboardingViewModelDefinition();

    public OnboardingViewModelDefinition() {
        super(2);
    }

    // Definition is using the Koin lambda definition
    // with two parameter types: the scope and the definition parameters

    @Override
    public OnboardingActionsImpl invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
        // Registered as a factory under OnboardingActions, so each request builds a new object.
        // All five arguments are singletons, so every instance shares the gates and both screen
        // states. Argument order must match the OnboardingActionsImpl constructor, and each cast
        // fails at runtime if the resolved object is of another type.
        return new OnboardingActionsImpl(
                (OnboardingGate)
                        koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingGate.class), null, null),
                (UpdateGate)
                        koinScope.get(Reflection.getOrCreateKotlinClass(UpdateGate.class), null, null),
                (ConsentGate)
                        koinScope.get(Reflection.getOrCreateKotlinClass(ConsentGate.class), null, null),
                (OnboardingScreenState)
                        koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingScreenState.class), null, null),
                (ConsentScreenState)
                        koinScope.get(Reflection.getOrCreateKotlinClass(ConsentScreenState.class), null, null)
        );
    }
}
