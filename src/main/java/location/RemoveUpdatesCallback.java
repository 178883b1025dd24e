/*
 * Runs three steps in order when zza fires: it clears flag a on the updates call, passes the
 * listener adapter to the client's e method, and then invokes the completion if there is one.
 */
package location;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class RemoveUpdatesCallback implements FusedLocationProviderClient.zza {
    public final FusedLocationProviderClient client;
    public final FusedLocationProviderClient.b callback;
    public final LocationCallbackAdapter listenerAdapter;
    public final FusedLocationProviderClient.zza completion;

    public RemoveUpdatesCallback(FusedLocationProviderClient fusedLocationProviderClient, FusedLocationProviderClient.b callback, LocationCallbackAdapter locationCallbackAdapter, FusedLocationProviderClient.zza completion) {
        this.client = fusedLocationProviderClient;
        this.callback = callback;
        this.listenerAdapter = locationCallbackAdapter;
        this.completion = completion;
    }

    @Override // com.google.android.gms.location.FusedLocationProviderClient.zza
    public final void zza() {
        FusedLocationProviderClient fusedLocationProviderClient = this.client;
        FusedLocationProviderClient.b updatesCall = this.callback;
        LocationCallbackAdapter locationCallbackAdapter = this.listenerAdapter;
        FusedLocationProviderClient.zza completion = this.completion;
        // Clearing a first means that any later LocationUpdatesCall.accept on the same call object
        // does nothing.
        updatesCall.a = false;
        fusedLocationProviderClient.e(locationCallbackAdapter);
        // The completion may be null, since FlpRequestCall passes along whatever completion it was
        // given; in that case only the first two steps happen.
        if (completion != null) {
            completion.zza();
        }
    }
}
