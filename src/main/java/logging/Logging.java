/*
 * Formats messages and writes them to the Android log. info and debug run String.format first, so
 * a format that does not match its arguments throws before anything is logged.
 */
package logging;

import android.util.Log;

/** Logging through android.util.Log. */
public final class Logging {
    public static void info(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
