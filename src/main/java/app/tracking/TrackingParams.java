/*
 * Adds a loginStatus entry to tracking parameter maps, and holds Lazy access to the global Koin
 * instance and to the ApiConfig in its root scope. The tracking events call withLoginStatus with
 * defaults 1, so the status comes from WelrarioStore.
 */
package app.tracking;

import app.di.ApiConfig;
import app.welrario.WelrarioStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

public final class TrackingParams {

  /**
   * Throws an explicit IllegalStateException when Koin has not been started, instead of passing on
   * a null.
   */
  public static final Lazy koinApp = g0.i.e.u.p.G2(() -> {
    org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
    if (koinApplication == null) {
      throw new IllegalStateException("KoinApplication has not been started");
    }
    return koinApplication;
  });

  /**
   * Reaches Koin through koinApp, so the started-check applies before the root scope is read.
   */
  public static final Lazy tracker = g0.i.e.u.p.G2(
      () -> (ApiConfig) ((org.koin.core.Koin) koinApp.getValue()).getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));

  /** The defaults form of withLoginStatus, as the tracking events call it. */
  public static Map withLoginStatus$default(Map map, boolean isLoggedIn, int defaults) {
    return withLoginStatus(map, isLoggedIn, defaults);
  }

  /**
   * Example: {screenName=X} with defaults 1 and a logged-in user gives {screenName=X,
   * loginStatus=eingeloggt}, and an empty map gives a one-entry map. The input map is copied and
   * never changed. An existing loginStatus key keeps its position but takes the new value.
   */
  public static Map withLoginStatus(Map map, boolean isLoggedIn, int defaults) {
    // bit 0 of defaults set: read the login state from the store instead of isLoggedIn
    boolean loggedIn = (defaults & 1) != 0
        ? WelrarioStore.instance.getState().getCurrentUser().isLoggedIn()
        : isLoggedIn;
    String status;
    if (loggedIn) {
      status = "eingeloggt";
    } else {
      status = "ausgeloggt";
    }
    kotlin.Pair pair = new kotlin.Pair<>("loginStatus", status);
    Map result;
    if (map.isEmpty()) {
      result = kotlin.collections.MapsKt.mapOf(pair);
    } else {
      LinkedHashMap copy = new LinkedHashMap<>(map);
      copy.put("loginStatus", status);
      result = copy;
    }
    return result;
  }
}
