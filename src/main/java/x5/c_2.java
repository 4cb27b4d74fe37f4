package x5;

import org.json.JSONArray;
import org.json.JSONObject;

import u5.a0_2;
import u5.e0_2;

/** Keeps the app's cloudbridge settings: the first entry of the answer's data. */
public final class c_2 implements a0_2.b {
    public static final c_2 a_4 = new c_2();
    public volatile JSONObject settings;

    @Override
    public void a(e0_2 response) {
        JSONArray data = response.json == null ? null : response.json.optJSONArray("data");
        if (data != null && data.length() > 0) {
            settings = data.optJSONObject(0);
        }
    }
}
