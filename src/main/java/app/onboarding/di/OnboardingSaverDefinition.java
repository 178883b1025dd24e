package app.onboarding.di;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.onboarding.domain.UpdateGate;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

public final class OnboardingSaverDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, UpdateGate> {
    public static final OnboardingSaverDefinition INSTANCE = new OnboardingSaverDefinition();

    public OnboardingSaverDefinition() {
        super(2);
    }

    @Override
    public UpdateGate invoke(Scope koinScope, r0.b.c.j.a_2 definitionContext) {
        // Singleton under UpdateGate. It wraps the same OnboardingPrefs instance that
        // OnboardingGate and ConsentGate receive, bound as OnboardingRepository.
        return new UpdateGate((OnboardingRepository) koinScope.b(Reflection.a(OnboardingRepository.class), null, null));
    }
}
