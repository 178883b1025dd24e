package app.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

import app.lps.util.r;

import g0.i.a.b.e.j.e.a0;
import g0.i.a.b.e.j.e.g;
import g0.i.a.b.e.j.e.l0_2;
import g0.i.a.b.e.j.e.v;
import g0.i.a.b.e.j.e.w;
import g0.i.a.b.e.j.e.y;
import g0.i.a.b.e.j.e.z;
import location.f;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the last-known-location result. A non-null Location goes straight to onSuccess, while
 * null starts a one-off update subscription.
 */
public final class LocationSuccessListener implements OnSuccessListener {
    public final LocationFetcher owner;

    public LocationSuccessListener(LocationFetcher locationFetcher) {
        this.owner = locationFetcher;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        LocationFetcher locationFetcher = this.owner;
        Location location = (Location) obj;
        Intrinsics.checkNotNullParameter(locationFetcher, "this$0");
        // A stored location is reported without any new request, so it may be older than a fresh
        // fix.
        if (location != null) {
            locationFetcher.onSuccess.invoke(location);
            return;
        }
        // No last known location: request fresh updates delivered on the main looper
        FusedLocationProviderClient fusedLocationProviderClient = locationFetcher.locationClient;
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.a = 102;
        locationRequest.b_3 = 20000L;
        if (!locationRequest.d) {
            // This value is derived only while d is false: 20000 / 6.0 = 3333.33, which truncates
            // to 3333.
            locationRequest.c = (long) (20000L / 6.0);
        }
        // A new callback is made for each null result, and it ends the subscription after its
        // first result.
        LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(locationFetcher);
        Looper mainLooper = Looper.getMainLooper();
        Objects.requireNonNull(fusedLocationProviderClient);
        zzbc wrappedRequest = zzbc.a(locationRequest);
        ListenerHolder listenerHolder = r.m(locationUpdateCallback, g0.i.a.b.e.m.g.b.O1(mainLooper),
                LocationCallback.class.getSimpleName());
        f unregisterCall = new f(fusedLocationProviderClient, listenerHolder);
        g0.i.a.b.j.d registerCall = new g0.i.a.b.j.d(fusedLocationProviderClient, unregisterCall,
                locationUpdateCallback, null, wrappedRequest, listenerHolder);
        // registration.a, b and c must all be set before the checks below read b, c and c.c.
        g registration = new g<>(null);
        registration.a = registerCall;
        registration.b = unregisterCall;
        registration.c = listenerHolder;
        r.c(true, "Must set register function");
        r.c(registration.b != null, "Must set unregister function");
        r.c(registration.c != null, "Must set holder");
        ListenerHolder.a_2 listenerKey = registration.c.c;
        r.i(listenerKey, "Key must not be null");
        ListenerHolder registeredHolder;
        z registerMethod = new z(registration, registeredHolder = registration.c, null, true);
        a0 unregisterMethod = new a0(registration, listenerKey);
        Runnable onRegistered = y.a;
        r.i(registeredHolder.c, "Listener has already been released.");
        r.i(listenerKey, "Listener has already been released.");
        g0.i.a.b.e.j.e.d apiManager = fusedLocationProviderClient.j;
        Objects.requireNonNull(apiManager);
        g0.i.a.b.p.d<Void> completionSource = new g0.i.a.b.p.d<>();
        l0_2 registerTask = new l0_2(new w(registerMethod, unregisterMethod, onRegistered), completionSource);
        Handler handler = apiManager.o;
        // Registration is posted to apiManager's handler, so it completes asynchronously and this
        // method returns before any updates arrive.
        handler.sendMessage(handler.obtainMessage(8, new v(registerTask, apiManager.j.get(), fusedLocationProviderClient)));
    }
}
