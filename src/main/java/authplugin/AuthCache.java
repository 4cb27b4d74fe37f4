package authplugin;

import authtypes.SessionEntry;

import java.util.HashMap;
import java.util.Map;

/** The auth sessions by app name and id. */
public final class AuthCache {
    public static final Map<String, Map<String, SessionEntry>> sessions = new HashMap<>();
}
