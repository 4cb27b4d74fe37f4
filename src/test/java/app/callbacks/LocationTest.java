/*
 * Tests how location callbacks turn settings checks into listener calls, started updates or error
 * codes, under Robolectric's shadow LocationManager. The shared client records fixes into heard,
 * carries request code 42 and uses a 1000 ms request. reportedLocation simulates a GPS fix and
 * reads back what the listener got, so null means updates were never started.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

import errors.ErrorCode;

import java.util.ArrayList;
import java.util.List;

import locationsettings.LocationStates;
import locationsettings.SettingsResponse;
import locationsettings.SettingsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private final List<Object> heard = new ArrayList<>();
    private final LocationListener listener = heard::add;
    private final LocationUpdatesClient client = new LocationUpdatesClient(RuntimeEnvironment.getApplication(), listener, 42, new LocationRequest.Builder(1000).build());

    /**
     * Wraps the states in the result and response objects that settings callbacks receive. Null
     * states give a response with no states inside.
     */
    private static SettingsResponse states(LocationStates states) {
        return new SettingsResponse(new SettingsResult(states));
    }

    /** The location that the device reports, as the listener hears it. */
    private Object reportedLocation() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.2);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        // Idling the main looper delivers the simulated fix to any listener registered for
        // updates. Only the first heard entry is read.
        shadowOf(Looper.getMainLooper()).idle();
        return heard.isEmpty() ? null : ((Location) heard.get(0)).getLatitude();
    }

    @Test
    public void settingsCheckTellsTheListener() {
        LocationServiceListener service = new LocationServiceListener() {
            public void onServiceResult(boolean usable) {
                heard.add(usable);
            }

            public void onServiceError(ErrorCode code) {
                heard.add(code);
            }
        };
        CallbackAdapter adapter = new CallbackAdapter(service, 0);
        // Worked cases: states (false, true) report usable true, (false, false) report false, and
        // a response with null states reports false. A null response and a failed task both report
        // locationServicesDisabled.
        adapter.onComplete(Tasks.forResult(states(new LocationStates(false, true))));
        adapter.onComplete(Tasks.forResult(states(new LocationStates(false, false))));
        adapter.onComplete(Tasks.forResult(states(null)));
        adapter.onComplete(Tasks.forResult(null));
        adapter.onComplete(Tasks.forException(new IllegalStateException()));
        assertEquals(List.of(true, false, false, ErrorCode.locationServicesDisabled, ErrorCode.locationServicesDisabled), heard);
    }

    @Test
    public void settingsSuccessStartsUpdates() {
        // A successful settings check must start updates, so the simulated fix at latitude 48.2
        // reaches the listener.
        new CallbackAdapter(client, 6).onSuccess(states(null));
        assertEquals(48.2, reportedLocation());
    }

    @Test
    public void settingsFailureResolvesStartsOrReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // A resolvable failure with an activity launches the resolution under the client's request
        // code 42 and does not start updates.
        new TaskResultHandler(client, activity, (errors.ErrorCallback) heard::add).onFailure(new ResolvableApiException(new Status(6, "resolve", resolution)));
        assertEquals(42, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertNull(reportedLocation());

        // A failure without a resolution, status 8502, still starts updates, so the fix is heard.
        new TaskResultHandler(client, null, (errors.ErrorCallback) heard::add).onFailure(new ApiException(new Status(8502, "unavailable", null)));
        assertEquals(48.2, reportedLocation());

        heard.clear();
        // Without an activity, a resolvable failure cannot be resolved and reports
        // locationServicesDisabled. heard was cleared so that only this entry remains.
        new TaskResultHandler(client, null, (errors.ErrorCallback) heard::add).onFailure(new ResolvableApiException(new Status(6, "resolve", resolution)));
        assertEquals(List.of(ErrorCode.locationServicesDisabled), heard);
    }
}
