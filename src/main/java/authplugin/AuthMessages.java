/*
 * Groups the auth plugin's message types: a user API built on the camera messages' Api base, a
 * success/error callback, and a runtime error that carries a string code.
 */
package authplugin;

import camerapigeon.CameraMessages;

/** The auth plugin's messages. */
public final class AuthMessages {
    /** The user API that the app implements. */
    public abstract static class UserApi extends CameraMessages.Api {
    }

    /** Takes the answer of an auth call. */
    public interface AuthResultCallback {
        void success(Object result);

        void error(Throwable error);
    }

    /** An auth error with its code. */
    public static final class AuthError extends RuntimeException {
        /**
         * Kept apart from the message so callers can branch on it; ExceptionConverter fills it
         * with the exception's simple class name.
         */
        public final String code;

        public AuthError(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
