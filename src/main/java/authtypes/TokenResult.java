/*
 * Immutable holder of a single messaging token string.
 */
package authtypes;

/** A messaging token answer. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
