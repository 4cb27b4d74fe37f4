/*
 * Immutable pair of strings that PigeonParser turns into the list [userId, email].
 */
package authtypes;

/** What the sign-in service answers: the user's id and email. */
public final class SignInResult {
    public final String userId;
    public final String email;

    public SignInResult(String userId, String email) {
        this.userId = userId;
        this.email = email;
    }
}
