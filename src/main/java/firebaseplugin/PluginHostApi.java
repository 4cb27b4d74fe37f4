/*
 * Keeps registered Firebase apps in insertion order and lists each one as a two-element [name,
 * options] list.
 */
package firebaseplugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The plugin's host API: it answers the Firebase apps that the app gave it. */
public final class PluginHostApi implements PluginMessages.HostApi {
    /** The apps by name, each with its options. */
    public final Map<String, Map<String, String>> apps = new LinkedHashMap<>();

    /** Each app as its name and options. */
    public List<Object> listApps() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> app : apps.entrySet()) {
            // List.of rejects null, so a null name or options map throws NullPointerException
            // here.
            list.add(List.of(app.getKey(), app.getValue()));
        }
        return list;
    }
}
