/*
 * Keeps one process-wide flag that the app sets directly and that readers query through a static
 * getter.
 */
package j6;

/** Data processing options; restricted is a setting that the app sets. */
public final class DataProcessingOptions {
    public static boolean restricted;

    /** Whether data processing is restricted. */
    public static boolean isDataProcessingRestricted() {
        return restricted;
    }
}
