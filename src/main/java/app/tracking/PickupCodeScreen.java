/*
 * TrackingEvent "pickupCodeInfo" with no shared instance; each new instance reads loginStatus from
 * the store at that moment.
 */
package app.tracking;

public final class PickupCodeScreen extends TrackingEvent {

  public PickupCodeScreen() {
    super("pickupCodeInfo", TrackingParams.withLoginStatus(
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("screenName", "ACME:APP:welrario:overview")), false, 1), null);
  }
}
