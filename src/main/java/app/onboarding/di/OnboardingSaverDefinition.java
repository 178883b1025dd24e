/*
 * Koin definition that builds an UpdateGate over the unqualified OnboardingRepository singleton.
 * The module registers the gate as a singleton, and both view-model factories receive that single
 * instance.
 */
package app.onboarding.di;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.onboarding.domain.UpdateGate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class OnboardingSaverDefinition extends Lambda<UpdateGate> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, UpdateGate> {
    public static final OnboardingSaverDefinition INSTANCE = new OnboardingSaverDefinition();

    public OnboardingSaverDefinition() {
        super(2);
    }

    @Override
    public UpdateGate invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
        // Resolution yields whatever the OnboardingRepository binding produced, which in this
        // module is the OnboardingPrefs store.
        return new UpdateGate((OnboardingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingRepository.class), null, null));
    }
}
