/*
 * A "serviceActivation" TrackingEvent built for one status; its parameters do not pass through
 * withLoginStatus, so they carry no loginStatus.
 */
package app.tracking;

public final class ServiceActivationScreen extends TrackingEvent {

  public ServiceActivationScreen(ActivationStatus status) {
    // For example, USE_NOW adds serviceActivation.status = "useNow". A null status throws
    // NullPointerException on status.value.
    super("serviceActivation", kotlin.collections.MapsKt.mapOf(
        new kotlin.Pair<>("event", "serviceActivation"),
        new kotlin.Pair<>("screenName", "ACME:APP:welrario:start"),
        new kotlin.Pair<>("serviceActivation.status", status.value)), null);
  }

  public enum ActivationStatus {
    ACTIVATE_NOW("activateNow"),
    USE_NOW("useNow"),
    ALREADY_ACTIVE("alreadyActive");

    public final String value;

    ActivationStatus(String value) {
      this.value = value;
    }
  }
}
