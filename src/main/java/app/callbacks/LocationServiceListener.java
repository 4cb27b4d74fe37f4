/*
 * Callback pair for a location check: a usable flag on success, or an ErrorCode on failure.
 */
package app.callbacks;

import errors.ErrorCode;

/** Hears whether location is usable, or why it is not. */
public interface LocationServiceListener extends LocationServiceClient {
    void onServiceResult(boolean usable);

    void onServiceError(ErrorCode code);
}
