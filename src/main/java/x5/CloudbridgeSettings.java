/*
 * Graph callback singleton that keeps the first object of the answer's data array in a volatile
 * field, so other threads see the latest value. An error, or missing or empty data, leaves the
 * previous settings.
 */
package x5;

import org.json.JSONArray;
import org.json.JSONObject;

import u5.GraphRequest;
import u5.GraphResponse;

/** Keeps the app's cloudbridge settings: the first entry of the answer's data. */
public final class CloudbridgeSettings implements GraphRequest.Callback {
    public static final CloudbridgeSettings INSTANCE = new CloudbridgeSettings();
    public volatile JSONObject settings;

    @Override
    public void onCompleted(GraphResponse response) {
        JSONArray data = response.json == null ? null : response.json.optJSONArray("data");
        if (data != null && data.length() > 0) {
            settings = data.optJSONObject(0);
        }
    }
}
