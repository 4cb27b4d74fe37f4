/*
 * Holds the pending and the current session config plus a counter. update copies pending into
 * current and returns the incremented count.
 */
package camera2impl;

import java.util.concurrent.Executor;

/** Applies the pending session config on its executor; each update gets the next id. */
public final class SessionConfigUpdater {
    public final Executor executor;
    public Object pendingConfig;
    public Object sessionConfig;
    /**
     * Starts at 0, so the first update answers 1 and the second answers 2.
     */
    private int updateId;

    public SessionConfigUpdater(Executor executor) {
        this.executor = executor;
    }

    /** Applies the pending config and answers the new update id. */
    int update() {
        sessionConfig = pendingConfig;
        return ++updateId;
    }
}
