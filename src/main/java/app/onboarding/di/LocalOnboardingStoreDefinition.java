package app.onboarding.di;

import android.content.SharedPreferences;

import app.consent.repository.ConsentRepositoryImpl;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

public final class LocalOnboardingStoreDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, ConsentRepositoryImpl> {
    public static final LocalOnboardingStoreDefinition INSTANCE = new LocalOnboardingStoreDefinition();

    public LocalOnboardingStoreDefinition() {
        super(2);
    }

    @Override
    public ConsentRepositoryImpl invoke(Scope koinScope, r0.b.c.j.a_2 definitionContext) {
        // Bound under ConsentRepository, yet it reads the same qualified SharedPreferences
        // singleton as OnboardingPrefs, so both stores use one preferences file.
        r0.b.c.k.a_2 preferencesQualifier = OnboardingKoinModule.PREFERENCES_QUALIFIER;
        return new ConsentRepositoryImpl((SharedPreferences) koinScope.b(Reflection.a(SharedPreferences.class), preferencesQualifier, null));
    }
}
