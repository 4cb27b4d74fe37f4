/*
 * Flattens a sign-in result into a fixed-size, two-element list, userId first and email second;
 * either element may be null.
 */
package authplugin;

import authtypes.SignInResult;

import java.util.Arrays;
import java.util.List;

/** Turns auth values into their message form. */
public final class PigeonParser {
    /** The result as the list [user id, email]. */
    public static List<Object> parseAuthResult(SignInResult result) {
        return Arrays.asList(result.userId, result.email);
    }
}
