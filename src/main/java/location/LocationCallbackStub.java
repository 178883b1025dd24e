/*
 * Decodes incoming ILocationCallback transactions: code 2 reads a LocationAvailability and code 1
 * a LocationResult, and each is wrapped in j or g and passed to b.b on this object viewed as h.
 * Any other code returns false.
 */
package location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzap;

public abstract class LocationCallbackStub extends g0.i.a.b.i.i.a_2 implements zzap {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public LocationCallbackStub() {
    super("com.google.android.gms.location.ILocationCallback");
  }
  
  @Override
  public final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      default:
        return false;
      case 2:
        LocationAvailability availability = g0.i.a.b.i.i.r.a(data, LocationAvailability.CREATOR);
        ((g0.i.a.b.i.i.h)this).b.b(new g0.i.a.b.i.i.j(availability));
        return true;
      case 1:
        // Code 1 breaks out of the switch so that the LocationResult branch below runs.
        break;
    } 
    LocationResult result = g0.i.a.b.i.i.r.a(data, LocationResult.CREATOR);
    ((g0.i.a.b.i.i.h)this).b.b(new g0.i.a.b.i.i.g(result));
    return true;
  }
}
