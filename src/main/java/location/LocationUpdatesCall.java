/*
 * Acts only while the inherited flag a is true: it then passes holder.c to the location client's r
 * method along with an ActivityStatusCallback that wraps the task. RemoveUpdatesCallback clears
 * that flag, after which accept does nothing and leaves the task untouched.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.Objects;

public final class LocationUpdatesCall extends FusedLocationProviderClient.b {
  public final ListenerHolder holder;
  
  public final FusedLocationProviderClient client;
  
  public LocationUpdatesCall(FusedLocationProviderClient client, ListenerHolder holder) {
    this.client = client;
    this.holder = holder;
  }
  
  @Override
  public final void accept(Object clientArg, Object taskArg) throws RemoteException {
    boolean bool = a;
    g0.i.a.b.i.i.m locationClient = (g0.i.a.b.i.i.m) clientArg;
    g0.i.a.b.p.d taskSource = (g0.i.a.b.p.d) taskArg;
    if (bool) {
      Objects.requireNonNull(this.client);
      ActivityStatusCallback statusCallback = new ActivityStatusCallback(taskSource);
      try {
        locationClient.r(this.holder.c, statusCallback);
        return;
      } catch (RuntimeException runtimeException) {
        taskSource.a(runtimeException);
        return;
      } 
    } 
  }
}
