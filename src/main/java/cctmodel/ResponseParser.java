/*
 * Reads the whole body as text, parses it as one JSON object and takes the wait time from it.
 */
package cctmodel;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the backend's JSON answer. */
public final class ResponseParser {
    /** nextRequestWaitMillis may be a number or a numeric string. */
    public static BackendResponse parse(BufferedReader reader) throws IOException {
        try {
            // optLong gives 0 when the key is missing or cannot be read as a number. Invalid JSON
            // is rethrown as IOException, so callers handle one exception type.
            return new BackendResponse(new JSONObject(reader.lines().collect(Collectors.joining("\n"))).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
