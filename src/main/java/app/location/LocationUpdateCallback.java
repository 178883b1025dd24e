/*
 * Receives the live updates that LocationSuccessListener requests when there is no last known
 * location, and forwards the outcome to the owning LocationFetcher's callbacks. An availability
 * signal only calls onLocationNotAvailable and leaves the request running. A location result, even
 * a null one, ends the request by removing this callback from the fetcher's client.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationFetcher owner;

    public LocationUpdateCallback(LocationFetcher locationFetcher) {
        this.owner = locationFetcher;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        Intrinsics.checkNotNullParameter(locationAvailability, "availability");
        // A status code of 1000 or above means no location is available
        if (!locationAvailability.isLocationAvailable()) {
            // Updates keep running, so this can fire more than once and can still be followed by
            // onLocationResult.
            this.owner.onLocationNotAvailable.invoke();
        }
    }

    @Override // com.google.android.gms.location.LocationCallback
    public void onLocationResult(LocationResult locationResult) {
        if (locationResult == null) {
            this.owner.onError.invoke("onLocationResult was call with location == null");
        } else {
            List<Location> locations = locationResult.getLocations();
            Intrinsics.checkNotNullExpressionValue(locations, "result.locations");
            // With two fixes in the list, only the first reaches onSuccess; an empty list makes
            // first throw, so no callback runs and the removal below is skipped.
            Location location = CollectionsKt.first(locations);
            Function1<Location, Unit> function1 = this.owner.onSuccess;
            Intrinsics.checkNotNullExpressionValue(location, "location");
            function1.invoke(location);
        }
        // Only a single update is needed, so stop listening afterwards
        this.owner.locationClient.removeLocationUpdates(this);
    }
}
