/*
 * Declares a listener that receives a single result object.
 */
package results;

/** Result notifications. */
public final class ResultNotifier {
    /** Takes a result. */
    public interface Listener {
        void onResult(Object result);
    }
}
