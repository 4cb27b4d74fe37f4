/*
 * Loads an error report file at construction: its JSON, its message field, and a timestamp from
 * the digits in the file name. Each of these is left null when it cannot be read.
 */
package p6;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/** An error report file: its message, its time from the file's name; its text is its JSON. */
public final class ErrorReport {
    public final File file;
    public final String errorMessage;
    public final Long timestamp;
    private final JSONObject json;

    public ErrorReport(File file) {
        this.file = file;
        JSONObject read = null;
        try {
            read = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // An unreadable report has no message and is dropped.
        }
        json = read;
        errorMessage = read == null ? null : read.optString("message", null);
        Long time = null;
        try {
            // All non-digits are stripped, so error_log_1234.json gives 1234; a name with no
            // digits, or too many for a long, gives no time.
            time = Long.valueOf(file.getName().replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            // A name without digits gives no time.
        }
        timestamp = time;
    }

    @Override
    public String toString() {
        // An unreadable report prints as the text null.
        return String.valueOf(json);
    }
}
