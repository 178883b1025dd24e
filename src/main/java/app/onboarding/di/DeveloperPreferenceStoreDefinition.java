package app.onboarding.di;

import android.content.SharedPreferences;

import app.Constants;
import app.consent.repository.OnboardingPrefs;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function2;

import r0.b.c.m.Scope;

public final class DeveloperPreferenceStoreDefinition
    extends Lambda
    implements Function2<Scope, r0.b.c.j.a_2, OnboardingPrefs> {
  public static final DeveloperPreferenceStoreDefinition INSTANCE =
      new DeveloperPreferenceStoreDefinition();

  public DeveloperPreferenceStoreDefinition() {
    super(2);
  }

  /**
   * Bound under OnboardingRepository, so every gate and screen state that asks for
   * OnboardingRepository gets this one OnboardingPrefs instance.
   */
  @Override
  public OnboardingPrefs invoke(Scope koinScope, r0.b.c.j.a_2 definitionContext) {
    // This must be the qualifier the SharedPreferences singleton is registered under. An
    // unqualified request would not match that binding.
    r0.b.c.k.a_2 preferencesQualifier = OnboardingKoinModule.PREFERENCES_QUALIFIER;
    SharedPreferences sharedPreferences =
        (SharedPreferences) koinScope.b(Reflection.a(SharedPreferences.class), preferencesQualifier, null);
    // Read once, because the singleton keeps the value it was created with.
    boolean isDeveloperMode = Constants.DEVELOPER_MODE;
    return new OnboardingPrefs(sharedPreferences, isDeveloperMode);
  }
}
