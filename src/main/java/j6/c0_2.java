package j6;

/** Data processing options; restricted is a setting that the app sets. */
public final class c0_2 {
    public static boolean restricted;

    /** Whether data processing is restricted. */
    public static boolean C() {
        return restricted;
    }
}
