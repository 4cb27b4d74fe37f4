/*
 * Reads the next property name from an Android JsonReader, leaving the reader positioned at that
 * property's value.
 */
package h1;

import android.util.JsonReader;

import java.io.IOException;

/** JSON reading helpers. */
public final class JsonReading {
    /** The next name of the current object. */
    public static String nextName(JsonReader reader) throws IOException {
        return reader.nextName();
    }
}
