/*
 * Shadows that make Robolectric act as a phone with Google Play services. The availability check
 * always reports SUCCESS, and the location settings check passes at once. The fused location
 * client is a GpsFusedClient over the context's LocationManager. Updates asked for with a
 * LocationCallback become GPS provider listeners, kept in a map by callback so
 * removeLocationUpdates can undo them. Each GPS fix then reaches the callback as a one-location
 * LocationResult. Apart from the last location, those two update calls and getApiKey, every client
 * call throws UnsupportedOperationException.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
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
 * A phone with Google Play services, for tests that name these shadows and instrument
 * com.google.android.gms.common and com.google.android.gms.location: the services check passes, and
 * the fused location provider gives the fixes of the phone's GPS provider (which the tests feed
 * through Robolectric's ShadowLocationManager).
 */
final class GooglePlayServicesShadows {
    /**
     * Only holds the nested shadows and a constant, and is never instantiated.
     */
    private GooglePlayServicesShadows() {
    }

    /**
     * The packages a test lists for instrumentation, so Robolectric can swap in the shadows below.
     * The shadow classes themselves still have to be named by each test.
     */
    static final String[] PACKAGES = {"com.google.android.gms.common", "com.google.android.gms.location"};

    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Ignores the context and never reports missing or outdated services.
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            // Builds a new client on each call, and each client keeps its own listener map.
            // Updates therefore have to be removed through the same client that requested them.
            return new GpsFusedClient(context);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Context context) {
            return new SettingsClient() {
                @Override
                public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
                    // An already completed task with a success status and no location settings
                    // states, so every settings request passes without a resolution to start.
                    return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
                }

                @Override
                public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
                    return null;
                }
            };
        }
    }

    /** The fused provider of a phone whose only source is GPS. */
    @SuppressLint("MissingPermission")
    static class GpsFusedClient implements FusedLocationProviderClient {
        /**
         * Taken from the context given to getFusedLocationProviderClient. Under Robolectric it is
         * the shadowed manager that tests feed GPS fixes into.
         */
        private final LocationManager locationManager;
        /**
         * Maps each callback to the platform listener made for it. A second request with the same
         * callback replaces the entry, so the map then holds only the newer listener, and only
         * that one is unregistered later.
         */
        private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

        GpsFusedClient(Context context) {
            locationManager = context.getSystemService(LocationManager.class);
        }

        @Override
        public Task<Location> getLastLocation() {
            // A completed task holding the GPS provider's last fix, which is null until a fix has
            // been set.
            return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
            android.location.LocationListener listener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Each platform fix is wrapped as a single-location result.
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            };
            listeners.put(callback, listener);
            // A minimum time and distance of 0 ask for every fix, and the request's own interval
            // and priority are not used. A null looper falls back to the calling thread's looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener,
                    looper == null ? Looper.myLooper() : looper);
            // The task completes at once, before any fix arrives.
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            // Unknown callbacks are skipped and still give a successful task.
            android.location.LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager.removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }

        @Override
        public Task<Void> flushLocations() {
            // Like the calls below it, this throws, so any use of it surfaces as an exception in
            // the test.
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
        public Task<Void> removeLocationUpdates(LocationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> setMockMode(boolean mode) {
            throw new UnsupportedOperationException();
        }
    }
}
