// Stand-in for Play services' fused location provider (play-services-location, not served): the
// platform LocationManager does the work (last known fix, updates from its providers).
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Activity activity) {
        this((Context) activity);
    }

    public FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix of the enabled providers, or null. */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        Task<Location> task = new Task<>();
        try {
            Location best = null;
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
            task.setResult(best);
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Task<Void> task = new Task<>();
        try {
            String provider = provider(request.getPriority());
            if (provider == null) {
                callback.onLocationAvailability(new LocationAvailability(false));
                task.setResult(null);
                return task;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    List<Location> locations = Collections.singletonList(location);
                    callback.onLocationResult(new LocationResult(locations));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                    callback.onLocationAvailability(new LocationAvailability(false));
                }
            };
            synchronized (listeners) {
                listeners.put(callback, listener);
            }
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            task.setResult(null);
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Task<Void> task = new Task<>();
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null && manager != null) {
            manager.removeUpdates(listener);
        }
        task.setResult(null);
        return task;
    }

    private String provider(int priority) {
        if (manager == null) {
            return null;
        }
        List<String> enabled = manager.getProviders(true);
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY && enabled.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (enabled.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (enabled.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return enabled.isEmpty() ? null : enabled.get(0);
    }
}
