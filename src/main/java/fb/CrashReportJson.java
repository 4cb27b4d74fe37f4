/*
 * Reads one crash report frame from a streaming JSON reader. Fields may come in any order, and
 * every missing required field is gathered into a single error message.
 */
package fb;

import android.util.JsonReader;

import eb.Frame;

import java.io.IOException;

/** Parses crash report JSON. */
public final class CrashReportJson {
    /**
     * Reads one frame object; pc, symbol, offset and importance are required, file is not, and
     * unknown keys are skipped.
     */
    public static Frame parseFrame(JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed types let null mean absent, which is distinct from a present 0.
        Long pc = null;
        Long offset = null;
        Integer importance = null;
        String symbol = null;
        String file = null;
        // A key that appears twice keeps its last value.
        while (reader.hasNext()) {
            switch (h1.JsonReading.nextName(reader)) {
                case "pc" -> pc = reader.nextLong();
                case "symbol" -> symbol = reader.nextString();
                case "file" -> file = reader.nextString();
                case "offset" -> offset = reader.nextLong();
                case "importance" -> importance = reader.nextInt();
                // skipValue consumes the whole value, including nested objects, so the reader
                // stays on the next name.
                default -> reader.skipValue();
            }
        }
        // endObject runs before validation, so even a failing frame leaves the reader past its
        // object.
        reader.endObject();
        if (pc != null && symbol != null && offset != null && importance != null) {
            return new Frame(pc, symbol, file, offset, importance);
        }
        // Each missing name gets a leading space, so missing symbol and offset give "Missing
        // required properties: symbol offset".
        StringBuilder missing = new StringBuilder();
        if (pc == null) {
            missing.append(" pc");
        }
        if (symbol == null) {
            missing.append(" symbol");
        }
        if (offset == null) {
            missing.append(" offset");
        }
        if (importance == null) {
            missing.append(" importance");
        }
        throw new IllegalStateException(d0.Strings.concat("Missing required properties:", missing));
    }

    /** Parses one JSON object. */
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
