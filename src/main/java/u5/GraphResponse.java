/*
 * Holds a Graph API outcome: parsed JSON on success, or an error text with null JSON.
 */
package u5;

import org.json.JSONObject;

/** A Graph API answer: its JSON, or its error. */
public final class GraphResponse {
    public final JSONObject json;
    public final String error;

    public GraphResponse(JSONObject json, String error) {
        this.json = json;
        this.error = error;
    }
}
