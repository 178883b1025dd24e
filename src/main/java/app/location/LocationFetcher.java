/*
 * Obtains a device location and reports it through one of three callbacks supplied at
 * construction. requestLocation asks the fused location provider for the last known location.
 * LocationSuccessListener passes a found location to onSuccess, or else starts live updates that
 * LocationUpdateCallback handles, and LocationFailureListener routes task failures to onError. The
 * listeners reach the callbacks and the client through this object's public fields.
 */
package app.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;



import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationFetcher {
    public final Activity activity;
    public final FusedLocationProviderClient locationClient;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onLocationNotAvailable;
    public final Function1<Location, Unit> onSuccess;

    public LocationFetcher(Activity activity, Function1<? super Location, Unit> onSuccess, Function1<? super String, Unit> onError, Function0<Unit> onLocationNotAvailable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onLocationNotAvailable, "onLocationNotAvailable");
        this.activity = activity;
        this.onSuccess = (Function1<Location, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
        this.onLocationNotAvailable = onLocationNotAvailable;
        this.locationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    /**
     * Only the lint warning is suppressed; the method does no permission check of its own, so
     * callers must already hold location permission.
     */
    @SuppressLint({"MissingPermission"})
    public final void requestLocation() {
        FusedLocationProviderClient client = this.locationClient;
        Objects.requireNonNull(client);
        Task lastLocationTask = client.getLastLocation();
        // Registering with the activity ties the success listener to the activity, so Play
        // services drops it when the activity stops; the failure listener is not tied to it.
        lastLocationTask.addOnSuccessListener(this.activity, new LocationSuccessListener(this));
        lastLocationTask.addOnFailureListener(new LocationFailureListener(this));
    }
}
