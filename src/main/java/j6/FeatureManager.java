/*
 * Declares the callback that reports whether a feature is enabled.
 */
package j6;

/** Feature checks. */
public final class FeatureManager {
    /** Called with whether a feature is on. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
