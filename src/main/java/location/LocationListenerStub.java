/*
 * Decodes ILocationListener transactions: only code 1 is handled, by reading a Location and
 * passing it, wrapped in k, to b.b; any other code returns false.
 */
package location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.zzaq;

public abstract class LocationListenerStub extends g0.i.a.b.i.i.a_2 implements zzaq {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @Override
  public final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 1)
      return false; 
    Location location = g0.i.a.b.i.i.r.a(data, Location.CREATOR);
    g0.i.a.b.i.i.l listener = (g0.i.a.b.i.i.l)this;
    // The cast requires subclasses to be g0.i.a.b.i.i.l; b.b runs under that object's lock, which
    // is released when the return leaves the block.
    synchronized (listener) {
      listener.b.b(new g0.i.a.b.i.i.k(location));
      return true;
    } 
  }

  protected LocationListenerStub() {
    super("com.google.android.gms.location.ILocationListener");
  }
}
