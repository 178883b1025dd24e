/*
 * Koin definition that builds an OnboardingGate from the OnboardingRepository singleton, looked up
 * with no qualifier as the module registers it. The gate is itself a singleton, so every view
 * model built by the module's factories gets the same OnboardingGate.
 */
package app.onboarding.di;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.onboarding.domain.OnboardingGate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class OnboardingLoaderDefinition extends Lambda<OnboardingGate> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, OnboardingGate> {
    public static final OnboardingLoaderDefinition INSTANCE = new OnboardingLoaderDefinition();

    public OnboardingLoaderDefinition() {
        super(2);
    }

    @Override
    public OnboardingGate invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
        return new OnboardingGate((OnboardingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingRepository.class), null, null));
    }
}
