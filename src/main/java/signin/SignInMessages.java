/*
 * Declares the result callback of a call with no value: success, or error with a code and message.
 */
package signin;

/** The sign-in plugin's messages. */
public final class SignInMessages {
    /** Takes the answer of a call that has no value. */
    public interface VoidResult {
        void success();

        void error(String code, String message);
    }
}
