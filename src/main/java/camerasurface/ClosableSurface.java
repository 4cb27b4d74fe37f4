/*
 * Closing completes a stored completer while holding the surface's lock.
 */
package camerasurface;

import futures.CompleterAdapter;

/** A surface whose close completes the close completer stored under its lock. */
public final class ClosableSurface {
    public final Object lock = new Object();
    public CompleterAdapter.Completer closeCompleter;

    public void close() {
        synchronized (lock) {
            // With no completer set, close does nothing; with one set, each close calls set(null)
            // on it again.
            if (closeCompleter != null) {
                closeCompleter.set(null);
            }
        }
    }
}
