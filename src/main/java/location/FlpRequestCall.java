/*
 * When invoked with a client and a task, accept wraps the task together with a
 * RemoveUpdatesCallback built from the stored client, updates call, adapter and completion. It
 * then stamps the request with the client's b_3 value and passes the request, listener holder and
 * wrapper to locationClient.G.a while holding G's lock. RemoveUpdatesCallback later clears the
 * flag that LocationUpdatesCall checks.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.Objects;

public final class FlpRequestCall implements RemoteCall {
    public final FusedLocationProviderClient client;
    public final FusedLocationProviderClient.b updatesCall;
    public final LocationCallbackAdapter callbackAdapter;
    public final FusedLocationProviderClient.zza completion;
    public final zzbc request;
    public final ListenerHolder listenerHolder;

    public FlpRequestCall(FusedLocationProviderClient fusedLocationProviderClient, FusedLocationProviderClient.b updatesCall, LocationCallbackAdapter locationCallbackAdapter, FusedLocationProviderClient.zza completion, zzbc request, ListenerHolder listenerHolder) {
        this.client = fusedLocationProviderClient;
        this.updatesCall = updatesCall;
        this.callbackAdapter = locationCallbackAdapter;
        this.completion = completion;
        this.request = request;
        this.listenerHolder = listenerHolder;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientArg, Object taskArg) throws RemoteException {
        FusedLocationProviderClient fusedLocationProviderClient = this.client;
        FusedLocationProviderClient.b updatesCall = this.updatesCall;
        LocationCallbackAdapter locationCallbackAdapter = this.callbackAdapter;
        FusedLocationProviderClient.zza completion = this.completion;
        zzbc request = this.request;
        ListenerHolder listenerHolder = this.listenerHolder;
        // Both arguments are cast unchecked to the location client and task types; wrong types
        // throw ClassCastException.
        g0.i.a.b.i.i.m locationClient = (g0.i.a.b.i.i.m) clientArg;
        g0.i.a.b.p.d taskSource = (g0.i.a.b.p.d) taskArg;
        // Throws NullPointerException before the request is changed if the stored client is null.
        Objects.requireNonNull(fusedLocationProviderClient);
        FusedLocationProviderClient.a_2 updateListener =
        new FusedLocationProviderClient.a_2(taskSource, new RemoveUpdatesCallback(fusedLocationProviderClient, updatesCall, locationCallbackAdapter, completion));
        // Must come before the G.a call so the request already carries the client's b_3 when it is
        // handed over.
        request.k = fusedLocationProviderClient.b_3;
        // Holding G's monitor keeps this call from overlapping any other block synchronized on the
        // same G object.
        synchronized (locationClient.G) {
            locationClient.G.a(request, listenerHolder, updateListener);
        }
    }
}
