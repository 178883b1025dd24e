/*
 * Koin definition that builds a ConsentGate from the OnboardingRepository singleton, resolved with
 * a null qualifier to match how the module registers that repository. The module keeps one
 * ConsentGate, and both view-model factories receive that instance.
 */
package app.onboarding.di;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.onboarding.domain.ConsentGate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class OnboardingCheckerDefinition extends Lambda<ConsentGate> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsentGate> {
    public static final OnboardingCheckerDefinition INSTANCE = new OnboardingCheckerDefinition();

    public OnboardingCheckerDefinition() {
        super(2);
    }

    @Override
    public ConsentGate invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
        return new ConsentGate((OnboardingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingRepository.class), null, null));
    }
}
