/*
 * Bundles a Context, a LocationListener and the data needed to start GPS updates once the settings
 * check passes. activityRequestCode and pendingRequest are only stored here, and startUpdates
 * takes its request as an argument.
 */
package app.callbacks;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;

/** Starts GPS location updates for its listener once the settings allow them. */
public final class LocationUpdatesClient {
    public final Context context;
    public final LocationListener listener;
    /** The request code under which a settings resolution answers the activity. */
    public final int activityRequestCode;
    /** The request to start once the settings are fine. */
    public final LocationRequest pendingRequest;

    public LocationUpdatesClient(Context context, LocationListener listener, int activityRequestCode, LocationRequest pendingRequest) {
        this.context = context;
        this.listener = listener;
        this.activityRequestCode = activityRequestCode;
        this.pendingRequest = pendingRequest;
    }

    /** Requests updates from the Context's LocationManager, delivered on the main thread. */
    public void startUpdates(LocationRequest request) {
        // Fetches LocationManager from the Context on each call and registers the listener on the
        // GPS provider. The platform throws SecurityException when location permission is missing.
        context.getSystemService(LocationManager.class).requestLocationUpdates(LocationManager.GPS_PROVIDER, request, context.getMainExecutor(), listener);
    }
}
