/*
 * Holds, as a Lazy, a lambda that fetches ApiConfig from the global Koin root scope through
 * GlobalContext.get().
 */
package app.tracking;

import app.di.ApiConfig;

import kotlin.Lazy;

public final class TrackerHolder {

  public static final Lazy tracker = g0.i.e.u.p.G2(
      () -> (ApiConfig) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));
}
