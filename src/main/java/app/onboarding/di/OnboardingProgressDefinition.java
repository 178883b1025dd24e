package app.onboarding.di;

import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.onboarding.domain.ConsentScreenState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

// Lambda creator class that overrides factory function invoke()
// being used to define and create a single instance
public final class OnboardingProgressDefinition
    extends Lambda<ConsentScreenState>
    implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsentScreenState> {

  // Definition is being stored as an object of that class
  public static final OnboardingProgressDefinition INSTANCE = new OnboardingProgressDefinition();

  public OnboardingProgressDefinition() {
    super(2);
  }

  // Definition is using the Koin lambda definition
  // with two parameter types: the scope and the definition parameters

  @Override
  public ConsentScreenState invoke(Scope koinScope, org.koin.core.parameter.ParametersHolder definitionContext) {
    // This single ConsentScreenState is the one injected into every OnboardingActionsImpl. It is
    // built on the shared OnboardingRepository binding, which is the OnboardingPrefs instance.
    return new ConsentScreenState(
        (OnboardingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingRepository.class), null, null));
  }
}
