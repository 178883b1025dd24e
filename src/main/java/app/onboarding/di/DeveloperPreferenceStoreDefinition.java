/*
 * Koin definition that builds the OnboardingPrefs store from the qualified onboarding
 * SharedPreferences and the developer-mode flag. The module binds its result as the singleton
 * OnboardingRepository, which every gate and screen-state definition resolves.
 */
package app.onboarding.di;

import android.content.SharedPreferences;

import app.Constants;
import app.consent.repository.OnboardingPrefs;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class DeveloperPreferenceStoreDefinition
    extends Lambda<OnboardingPrefs>
    implements Function2<Scope, org.koin.core.parameter.ParametersHolder, OnboardingPrefs> {
  public static final DeveloperPreferenceStoreDefinition INSTANCE =
      new DeveloperPreferenceStoreDefinition();

  public DeveloperPreferenceStoreDefinition() {
    super(2);
  }

  @Override
  public OnboardingPrefs invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
    // The SharedPreferences singleton is registered only under this qualifier, so an unqualified
    // lookup would not find that definition.
    org.koin.core.qualifier.Qualifier preferencesQualifier = OnboardingKoinModule.PREFERENCES_QUALIFIER;
    SharedPreferences sharedPreferences =
        (SharedPreferences) koinScope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), preferencesQualifier, null);
    // The flag is read once, when the singleton is first built, so that instance keeps this value
    // for its whole life.
    boolean isDeveloperMode = Constants.DEVELOPER_MODE;
    return new OnboardingPrefs(sharedPreferences, isDeveloperMode);
  }
}
