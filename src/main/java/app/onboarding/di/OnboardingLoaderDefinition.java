package app.onboarding.di;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.onboarding.domain.OnboardingGate;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

public final class OnboardingLoaderDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, OnboardingGate> {
    public static final OnboardingLoaderDefinition INSTANCE = new OnboardingLoaderDefinition();

    public OnboardingLoaderDefinition() {
        super(2);
    }

    @Override
    public OnboardingGate invoke(Scope koinScope, r0.b.c.j.a_2 definitionContext) {
        // Singleton under OnboardingGate. Its repository is the shared OnboardingPrefs instance
        // that UpdateGate and ConsentGate also wrap.
        return new OnboardingGate((OnboardingRepository) koinScope.b(Reflection.a(OnboardingRepository.class), null, null));
    }
}
