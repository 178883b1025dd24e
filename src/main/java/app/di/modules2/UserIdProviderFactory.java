package app.di.modules2;

import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

/**
 * Gives each UserIdProvider the scope it was created in. The provider does its lookups in that
 * scope later.
 */
public final class UserIdProviderFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, UserIdProvider> {

  public static final UserIdProviderFactory INSTANCE = new UserIdProviderFactory();

  public UserIdProviderFactory() {
    super(2);
  }

  @Override
  public UserIdProvider invoke(final r0.b.c.m.a_2 scope, final r0.b.c.j.a_2 it) {
    return new UserIdProvider(scope);
  }
}
