package app.onboarding.di;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.onboarding.domain.OnboardingScreenState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

// Lambda creator class that overrides factory function invoke()
// being used to define and create a single instance
public final class OnboardingNavigatorDefinition
    extends Lambda<OnboardingScreenState>
    implements Function2<Scope, org.koin.core.parameter.ParametersHolder, OnboardingScreenState> {

  // Definition is being stored as an object of that class
  public static final OnboardingNavigatorDefinition INSTANCE = new OnboardingNavigatorDefinition();

  public OnboardingNavigatorDefinition() {
    super(2);
  }

  // Definition is using the Koin lambda definition
  // with two parameter types: the scope and the definition parameters

  @Override
  public OnboardingScreenState invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
    // This single OnboardingScreenState is the one injected into every OnboardingActionsImpl. It
    // is built on the shared OnboardingRepository binding, which is the OnboardingPrefs instance.
    return new OnboardingScreenState(
        (OnboardingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingRepository.class), null, null));
  }
}
