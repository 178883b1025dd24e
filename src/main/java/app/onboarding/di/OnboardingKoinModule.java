package app.onboarding.di;

import app.info.util.LazyFactory;

import org.koin.core.module.Module;

/**
 * Onboarding module containing implementations and Koin and ViewModel bindings
 * for the onboarding domain layer
 */


public final class OnboardingKoinModule {
    /**
     * Qualifier of the onboarding shared preferences
     */
    public static final org.koin.core.qualifier.Qualifier PREFERENCES_QUALIFIER = LazyFactory.named("onboardingPrefs");

    /**
     * Koin module
     */
    public static final Module ONBOARDING_MODULE = LazyFactory.module(false, OnboardingModuleDefinition.INSTANCE, 1);
}
