/*
 * Immutable wrapper around a list of log events, each a map from field name to value.
 */
package cctmodel;

import java.util.List;
import java.util.Map;

/** A batch of log events, each its fields by name. */
public final class BatchRequest {
    public final List<Map<String, Object>> events;

    public BatchRequest(List<Map<String, Object>> events) {
        this.events = events;
    }
}
