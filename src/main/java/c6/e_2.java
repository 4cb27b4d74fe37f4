package c6;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

import u5.x_2;

/** A manager of the event names that the app settings list; b tells whether it is enabled. */
public final class e_2 {
    public static final e_2 a_4 = new e_2();
    public static boolean b;
    public static final Set<String> c = new HashSet<>();

    /** Loads the event names from the app settings. */
    public void a() {
        c.clear();
        JSONArray names = x_2.appSettings.optJSONArray("event_names");
        for (int i = 0; names != null && i < names.length(); i++) {
            c.add(names.optString(i));
        }
    }
}
