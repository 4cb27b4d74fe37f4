/*
 * A single access token, reachable only as INSTANCE because the constructor is private.
 * requireAccess throws GeneralSecurityException for null and accepts any non-null access.
 */
package zg;

import java.security.GeneralSecurityException;

/** The token that grants access to secret key material. */
public final class SecretKeyAccess {
    public static final SecretKeyAccess INSTANCE = new SecretKeyAccess();

    private SecretKeyAccess() {
    }

    /** Refuses a null access. */
    public static void requireAccess(SecretKeyAccess access) throws GeneralSecurityException {
        if (access == null) {
            throw new GeneralSecurityException("Secret key access is required");
        }
    }
}
