/*
 * Wraps an IBinder as a zzaq whose zza parcels a Location and sends it with transaction code 1,
 * the only code LocationListenerStub.a accepts.
 */
package location;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.zzaq;

public final class LocationListenerProxy extends g0.i.a.b.i.i.n implements zzaq {
  public LocationListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.location.ILocationListener");
  }
  
  @Override
  public final void zza(Location location) throws RemoteException {
    Parcel parcel = c();
    g0.i.a.b.i.i.r.c(parcel, location);
    f(1, parcel);
  }
}
