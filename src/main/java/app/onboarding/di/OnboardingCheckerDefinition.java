package app.onboarding.di;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.onboarding.domain.ConsentGate;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

public final class OnboardingCheckerDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, ConsentGate> {
    public static final OnboardingCheckerDefinition INSTANCE = new OnboardingCheckerDefinition();

    public OnboardingCheckerDefinition() {
        super(2);
    }

    @Override
    public ConsentGate invoke(Scope koinScope, r0.b.c.j.a_2 definitionContext) {
        // Singleton under ConsentGate. Its OnboardingRepository is the same shared OnboardingPrefs
        // instance that the other two gates wrap.
        return new ConsentGate((OnboardingRepository) koinScope.b(Reflection.a(OnboardingRepository.class), null, null));
    }
}
