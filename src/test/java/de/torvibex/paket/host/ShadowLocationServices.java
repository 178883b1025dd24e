package de.torvibex.paket.host;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The host's device location: the host has no Play services, whose fused location client the app
 * asks (LocationServices.getFusedLocationProviderClient). This shadow hands out a client that
 * answers from the device's LocationManager (GPS provider), which Robolectric's
 * ShadowLocationManager drives. Tests use it with
 * {@code @Config(shadows = ShadowLocationServices.class, instrumentedPackages = "com.google.android.gms.location")}.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
        return new DeviceClient(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new DeviceClient(context);
    }

    /** The fused client's calls that the app makes, answered by the LocationManager. */
    private static final class DeviceClient implements FusedLocationProviderClient {
        private final LocationManager manager;
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        DeviceClient(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        public Task<Location> getLastLocation() {
            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationListener listener = location -> callback.onLocationResult(
                    LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                manager.removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> flushLocations() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<LocationAvailability> getLocationAvailability() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent intent) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> setMockMode(boolean mockMode) {
            throw new UnsupportedOperationException();
        }
    }
}
