/*
 * Callback that receives one ErrorCode.
 */
package errors;

/** Takes an error. */
public interface ErrorCallback {
    void onError(ErrorCode code);
}
