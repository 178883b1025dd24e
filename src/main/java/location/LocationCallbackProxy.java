/*
 * Wraps an IBinder as a zzap; each zza writes its argument into the parcel from c using r.c and
 * sends it with f.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzap;

public final class LocationCallbackProxy extends g0.i.a.b.i.i.n implements zzap {
  public LocationCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.location.ILocationCallback");
  }
  
  @Override
  public final void zza(LocationAvailability availability) throws RemoteException {
    Parcel parcel = c();
    g0.i.a.b.i.i.r.c(parcel, availability);
    // Code 2 for availability and code 1 for results match the switch in LocationCallbackStub.a,
    // which reads them back.
    f(2, parcel);
  }
  
  @Override
  public final void zza(LocationResult result) throws RemoteException {
    Parcel parcel = c();
    g0.i.a.b.i.i.r.c(parcel, result);
    f(1, parcel);
  }
}
