/*
 * Calls the location client's q method with the fused client's b_3 value and hands the result
 * straight to the task object through a.u.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class LastLocationCall implements RemoteCall {
    public final FusedLocationProviderClient client;

    public LastLocationCall(FusedLocationProviderClient client) {
        this.client = client;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientArg, Object taskArg) throws RemoteException {
        FusedLocationProviderClient fusedClient = this.client;
        g0.i.a.b.i.i.m locationClient = (g0.i.a.b.i.i.m) clientArg;
        g0.i.a.b.p.d taskSource = (g0.i.a.b.p.d) taskArg;
        // Nothing is caught here, so a RemoteException or other exception from q propagates out of
        // accept and u is never called.
        taskSource.a.u(locationClient.q(fusedClient.b_3));
    }
}
