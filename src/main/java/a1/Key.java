/*
 * Checks a key's secret length and id requirement once, at construction, so every subclass
 * instance matches its parameters.
 */
package a1;

import java.security.GeneralSecurityException;

/** A key: its secret bytes and the id requirement that its output prefix needs. */
public abstract class Key {
    public final uc.SecretBytes secret;
    public final Integer idRequirement;

    /** Refuses secret bytes of another size, and an id requirement that the prefix does not fit. */
    protected Key(uc.SecretBytes secret, int size, boolean prefixed, Integer idRequirement) throws GeneralSecurityException {
        if (secret.bytes.length != size) {
            throw new GeneralSecurityException("Key size mismatch: " + secret.bytes.length + " bytes, parameters want " + size);
        }
        // Both must agree: prefixed with idRequirement 42 passes, while prefixed with null or
        // unprefixed with 42 throws.
        if (prefixed != (idRequirement != null)) {
            throw new GeneralSecurityException(prefixed ? "The prefix needs an id requirement" : "Keys without a prefix take no id requirement");
        }
        this.secret = secret;
        this.idRequirement = idRequirement;
    }
}
