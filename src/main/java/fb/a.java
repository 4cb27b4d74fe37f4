package fb;

import android.util.JsonReader;

import eb.q_2;

import java.io.IOException;

/** Parses crash report JSON. */
public final class a {
    public static final ec.a a_4 = new ec.a();

    /**
     * Reads one frame object; pc, symbol, offset and importance are required, file is not, and
     * unknown keys are skipped.
     */
    public static q_2 a(JsonReader reader) throws IOException {
        reader.beginObject();
        Long pc = null;
        Long offset = null;
        Integer importance = null;
        String symbol = null;
        String file = null;
        while (reader.hasNext()) {
            switch (h1.a.c(reader)) {
                case "pc" -> pc = reader.nextLong();
                case "symbol" -> symbol = reader.nextString();
                case "file" -> file = reader.nextString();
                case "offset" -> offset = reader.nextLong();
                case "importance" -> importance = reader.nextInt();
                default -> reader.skipValue();
            }
        }
        reader.endObject();
        if (pc != null && symbol != null && offset != null && importance != null) {
            return new q_2(pc, symbol, file, offset, importance);
        }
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
        throw new IllegalStateException(d0.c_2.d("Missing required properties:", missing));
    }

    /** Parses one JSON object. */
    public interface a_2 {
        Object d(JsonReader reader) throws IOException;
    }
}
