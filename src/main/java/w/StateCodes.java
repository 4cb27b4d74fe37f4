/*
 * Converts a 1-based state code to a 0-based ordinal, so 3 gives 2.
 */
package w;

/** State code helpers. */
public final class StateCodes {
    /** The 0-based ordinal of a 1-based state code. */
    public static int ordinal(int code) {
        return code - 1;
    }
}
