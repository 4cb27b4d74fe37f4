/*
 * Serialises a BatchRequest into a JSON object whose logEvent array holds one object per event
 * map. Each map's entries are written in that map's iteration order. The writer is flushed but
 * never closed, so the caller keeps ownership of it.
 */
package jsonencoding;

import android.util.JsonWriter;

import cctmodel.BatchRequest;

import encoding.EncodingFailure;
import encoding.ValueEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Encodes a batch as JSON: {"logEvent": [event, ...]}. */
public final class JsonEncoder implements ValueEncoder {
    /** Writes the batch and flushes the writer; fields are strings, numbers, booleans or null. */
    public void encode(Object value, Writer writer) throws IOException {
        JsonWriter json = new JsonWriter(writer);
        json.beginObject().name("logEvent").beginArray();
        // A value that is not a BatchRequest fails here with ClassCastException.
        for (Map<String, Object> event : ((BatchRequest) value).events) {
            json.beginObject();
            for (Map.Entry<String, Object> field : event.entrySet()) {
                json.name(field.getKey());
                Object fieldValue = field.getValue();
                if (fieldValue == null) {
                    json.nullValue();
                } else if (fieldValue instanceof String text) {
                    json.value(text);
                } else if (fieldValue instanceof Number number) {
                    json.value(number);
                } else if (fieldValue instanceof Boolean flag) {
                    json.value(flag);
                } else {
                    // Any other field type, such as a nested map or a list, aborts the whole batch
                    // with an EncodingFailure that names the class.
                    throw new EncodingFailure("Couldn't find encoder for type " + fieldValue.getClass().getName());
                }
            }
            json.endObject();
        }
        json.endArray().endObject();
        json.flush();
    }
}
