package app.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;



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
        locationRequest.setPriority(102);
        // setInterval also sets the fastest interval to 20000 / 6.0 = 3333.33, truncated to 3333,
        // while none was set explicitly.
        locationRequest.setInterval(20000L);
        // A new callback is made for each null result, and it ends the subscription after its
        // first result.
        LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(locationFetcher);
        Looper mainLooper = Looper.getMainLooper();
        Objects.requireNonNull(fusedLocationProviderClient);
        // Registration completes asynchronously; this method returns before any updates arrive.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationUpdateCallback, mainLooper);
    }
}
