/*
 * Keeps a process-wide, synchronized set of owners that have thrown, so callers can check
 * isObjectCrashing and skip them. Entries are never removed, and recording the same owner twice
 * has no further effect.
 */
package o6;

import java.util.HashSet;
import java.util.Set;

/** A crash shield: remembers which classes threw, so that they are skipped afterwards. */
public final class CrashShield {
    private static final Set<Object> crashed = new HashSet<>();

    /** Whether the class threw before. */
    public static synchronized boolean isObjectCrashing(Object owner) {
        return crashed.contains(owner);
    }

    /** Records that the class threw. */
    public static synchronized void handleThrowable(Throwable error, Object owner) {
        crashed.add(owner);
    }
}
