/*
 * Singleton "login" TrackingEvent with event and screenName parameters. loginStatus is read from
 * WelrarioStore once, when INSTANCE is created.
 */
package app.tracking;

public final class LoginScreen extends TrackingEvent {
  public static final LoginScreen INSTANCE = new LoginScreen();

  public LoginScreen() {
    super("login", TrackingParams.withLoginStatus(
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("event", "login"), new kotlin.Pair<>("screenName", "ACME:APP:welrario:start")),
        false, 1), null);
  }
}
