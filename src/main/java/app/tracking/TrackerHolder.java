package app.tracking;

import app.di.ApiConfig;

import kotlin.Lazy;

public final class TrackerHolder {

  /**
   * Resolved on the first getValue, not at class load, so the container holding ApiConfig must be
   * running before the first read.
   */
  public static final Lazy tracker = g0.i.e.u.p.G2(
      () -> (ApiConfig) r0.b.e.a_2.a().a.f.b(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));
}
