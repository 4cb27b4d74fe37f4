/*
 * Declares the callback that receives a value provider once a deferred value becomes available.
 */
package inject;

/** A value that becomes available later. */
public final class DeferredValue {
    /** Takes the provider once the value is available. */
    public interface Handler {
        void onCompleted(ValueProvider provider);
    }
}
