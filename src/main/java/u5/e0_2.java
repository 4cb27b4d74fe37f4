package u5;

import org.json.JSONObject;

/** A Graph API answer: its JSON, or its error. */
public final class e0_2 {
    public final JSONObject json;
    public final String error;

    public e0_2(JSONObject json, String error) {
        this.json = json;
        this.error = error;
    }
}
