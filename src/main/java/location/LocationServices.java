/*
 * Builds the location Api from a client key and a client builder; API comes last because its
 * initializer reads the two static fields above it.
 */
package location;

import com.google.android.gms.common.api.Api;

public class LocationServices {
  public static final Api.d<g0.i.a.b.i.i.m> CLIENT_KEY = new Api.d<>();

  public static final Api.a_2<g0.i.a.b.i.i.m, Api.ApiOptions.a_2> CLIENT_BUILDER = new LocationClientBuilder();

  public static final Api<Api.ApiOptions.a_2> API = new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);
}
