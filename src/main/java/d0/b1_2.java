package d0;

import android.util.Log;

/** Debug logging. */
public final class b1_2 {
    public static void i(String tag, String message) {
        Log.d(tag, message);
    }
}
