/*
 * Koin lambda that wraps the creating scope in a UserIdProvider, which AppModules binds under
 * GetUserId; the provider keeps that scope for its later lookups.
 */
package app.di.modules2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class UserIdProviderFactory extends Lambda<UserIdProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserIdProvider> {

  public static final UserIdProviderFactory INSTANCE = new UserIdProviderFactory();

  public UserIdProviderFactory() {
    super(2);
  }

  @Override
  public UserIdProvider invoke(final org.koin.core.scope.Scope scope, final org.koin.core.parameter.ParametersHolder it) {
    return new UserIdProvider(scope);
  }
}
