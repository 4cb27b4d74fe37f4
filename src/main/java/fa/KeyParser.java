/*
 * Declares the function type that turns a serialization and a secret-key access into a Key,
 * throwing GeneralSecurityException on failure.
 */
package fa;

import java.security.GeneralSecurityException;

/** Key parsing. */
public final class KeyParser {
    /** Turns a serialization into a key. */
    public interface KeyParsingFunction {
        a1.Key parseKey(Serialization serialization, zg.SecretKeyAccess access) throws GeneralSecurityException;
    }
}
