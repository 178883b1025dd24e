/*
 * Singleton ScreenTracking for the FAQ name, repeated as screenName. loginStatus is read from the
 * store only once, when the class initialises INSTANCE.
 */
package app.tracking;

public final class FaqScreen extends ScreenTracking {
  public static final FaqScreen INSTANCE;

  static {
    FaqScreen instance = new FaqScreen();
    INSTANCE = instance;
  }

  public FaqScreen() {
    super("ACME:App:mehr-bereich:kontakt-faq", TrackingParams.withLoginStatus(
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("screenName", "ACME:App:mehr-bereich:kontakt-faq")), false, 1), null);
  }
}
