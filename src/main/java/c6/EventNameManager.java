/*
 * Keeps one process-wide set of event names and refills it from the app settings' "event_names"
 * JSON array.
 */
package c6;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

import u5.SdkSettings;

/** A manager of the event names that the app settings list; enabled tells whether it is on. */
public final class EventNameManager {
    public static final EventNameManager INSTANCE = new EventNameManager();
    public static boolean enabled;
    public static final Set<String> eventNames = new HashSet<>();

    /** Loads the event names from the app settings. */
    public void loadEventNames() {
        // Clears first, so names dropped from the settings do not linger from an earlier load.
        eventNames.clear();
        JSONArray names = SdkSettings.appSettings.optJSONArray("event_names");
        // A missing array fails the loop condition at once and leaves the set empty; repeated
        // names collapse in the set.
        for (int i = 0; names != null && i < names.length(); i++) {
            eventNames.add(names.optString(i));
        }
    }
}
