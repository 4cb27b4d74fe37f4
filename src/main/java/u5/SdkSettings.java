/*
 * Holds the SDK's process-wide settings as plain static fields that the app fills at start and
 * other classes read directly. GraphRequest takes the base URL from here, and InstrumentUtility
 * takes the context and app id. The getters return the fields as they are; automatic logging
 * defaults to on, and no logging behaviour is on until it is added to the set.
 */
package u5;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/** The analytics SDK, with the plain static settings that the app sets at start. */
public final class SdkSettings {
    /** Raised by a feature callback. */
    public static volatile boolean n;
    public static String appId;
    public static Context applicationContext;
    /** The Graph API's base URL, such as http://127.0.0.1:8080. */
    public static String graphBaseUrl;
    /** The app settings that the managers read. */
    public static JSONObject appSettings;
    public static boolean autoLogAppEvents = true;
    public static final Set<LoggingBehavior> loggingBehaviors = new HashSet<>();

    /** The app id. */
    public static String getApplicationId() {
        return appId;
    }

    /** Whether automatic logging is on. */
    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEvents;
    }

    /** Whether the logging behaviour is on. */
    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return loggingBehaviors.contains(behavior);
    }
}
