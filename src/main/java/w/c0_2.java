package w;

/** State code helpers. */
public final class c0_2 {
    /** The 0-based ordinal of a 1-based state code. */
    public static int e(int code) {
        return code - 1;
    }
}
