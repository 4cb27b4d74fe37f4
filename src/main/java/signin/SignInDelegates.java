/*
 * Pairs a pending sign-in operation with the delegate that answers it. finishWithError reports the
 * error to the operation's result, then drops the operation so it cannot be answered again.
 */
package signin;

/** The sign-in delegates. */
public final class SignInDelegates {
    /** An operation waiting for its answer. */
    public static final class PendingOperation {
        public final SignInMessages.VoidResult result;

        public PendingOperation(SignInMessages.VoidResult result) {
            this.result = result;
        }
    }

    /** The delegate that answers the pending operation. */
    public static final class Delegate {
        public PendingOperation pendingOperation;

        /** Fails the pending operation's result and clears the operation. */
        public void finishWithError(String code, String message) {
            // pendingOperation must be set; finishing without one throws NullPointerException.
            pendingOperation.result.error(code, message);
            pendingOperation = null;
        }
    }
}
