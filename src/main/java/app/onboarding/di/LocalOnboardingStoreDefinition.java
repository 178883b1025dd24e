/*
 * Koin definition that builds ConsentRepositoryImpl over the onboarding SharedPreferences. The
 * module binds it as the singleton ConsentRepository, so it shares one preferences object with the
 * OnboardingPrefs store.
 */
package app.onboarding.di;

import android.content.SharedPreferences;

import app.consent.repository.ConsentRepositoryImpl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class LocalOnboardingStoreDefinition extends Lambda<ConsentRepositoryImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsentRepositoryImpl> {
    public static final LocalOnboardingStoreDefinition INSTANCE = new LocalOnboardingStoreDefinition();

    public LocalOnboardingStoreDefinition() {
        super(2);
    }

    @Override
    public ConsentRepositoryImpl invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
        org.koin.core.qualifier.Qualifier preferencesQualifier = OnboardingKoinModule.PREFERENCES_QUALIFIER;
        // The qualified lookup is needed because the SharedPreferences definition exists only
        // under the onboarding qualifier.
        return new ConsentRepositoryImpl((SharedPreferences) koinScope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), preferencesQualifier, null));
    }
}
