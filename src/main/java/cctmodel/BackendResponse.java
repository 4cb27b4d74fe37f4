/*
 * Immutable parsed backend answer; ResponseParser sets the wait to 0 when the field is absent.
 */
package cctmodel;

/** The backend's answer to a batch. */
public final class BackendResponse {
    public final long nextRequestWaitMillis;

    public BackendResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
