/*
 * Static wrapper that writes debug messages to Android's log under a tag.
 */
package d0;

import android.util.Log;

/** Debug logging. */
public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
