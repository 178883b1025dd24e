/*
 * Singleton ScreenTracking whose name and screenName parameter both come from a_2.u on the same
 * two strings. loginStatus is read from WelrarioStore once, when INSTANCE is built.
 */
package app.tracking;

public final class DeviceActivationScreen extends ScreenTracking {
  public static final DeviceActivationScreen INSTANCE;

  static {
    DeviceActivationScreen instance = new DeviceActivationScreen();
    INSTANCE = instance;
  }

  public DeviceActivationScreen() {
    super(g0.c.b.a.a_2.u("ACME:App:mehr-bereich", ":einstellungen:geraeteaktivierung"),
        TrackingParams.withLoginStatus(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("screenName",
            g0.c.b.a.a_2.u("ACME:App:mehr-bereich", ":einstellungen:geraeteaktivierung"))), false, 1),
        null);
  }
}
