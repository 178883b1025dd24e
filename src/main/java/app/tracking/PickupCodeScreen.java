package app.tracking;

/**
 * Screen event for the pickup code info. Its loginStatus comes from the store when this object is
 * constructed.
 */
public final class PickupCodeScreen extends TrackingEvent {

  public PickupCodeScreen() {
    super("pickupCodeInfo", TrackingParams.withLoginStatus(
        k0.u.g.s(new kotlin.Pair<>("screenName", "ACME:APP:welrario:overview")), false, 1), null);
  }
}
