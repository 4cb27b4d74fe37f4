/*
 * Declares one attempt of a retryable request, which encodes and sends it and may fail with
 * IOException.
 */
package retry;

import java.io.IOException;

/** Requests that may be tried again. */
public final class RetryRunner {
    /** One try of a request, answering its response. */
    public interface Attempt {
        Object encodeAndSend(Object request) throws IOException;
    }
}
