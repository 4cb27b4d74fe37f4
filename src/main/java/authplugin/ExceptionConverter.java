/*
 * Maps any exception to an AuthError: an IOException with message "timeout" gives code
 * "IOException" and message "timeout". A null message stays null.
 */
package authplugin;

/** Converts exceptions into auth errors. */
public final class ExceptionConverter {
    /** The error's code is the exception's class name, its message the exception's. */
    public static AuthMessages.AuthError convert(Exception e) {
        return new AuthMessages.AuthError(e.getClass().getSimpleName(), e.getMessage());
    }
}
