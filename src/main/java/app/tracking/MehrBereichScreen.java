/*
 * Singleton ScreenTracking whose name is repeated as screenName. loginStatus is read from
 * WelrarioStore when the class initialises INSTANCE and is not read again.
 */
package app.tracking;

public final class MehrBereichScreen extends ScreenTracking {
  public static final MehrBereichScreen INSTANCE;

  static {
    MehrBereichScreen instance = new MehrBereichScreen();
    INSTANCE = instance;
  }

  public MehrBereichScreen() {
    super("ACME:App:mehr-bereich", TrackingParams.withLoginStatus(
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("screenName", "ACME:App:mehr-bereich")), false, 1), null);
  }
}
