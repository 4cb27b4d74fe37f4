package authtypes;

/** A cached auth session. */
public final class SessionEntry {
}
