/*
 * An XChaCha20-Poly1305 key made through create, always with a 32-byte key size; only the
 * NO_PREFIX variant is passed to the superclass as having no output prefix.
 */
package z9;

import java.security.GeneralSecurityException;

/** An XChaCha20-Poly1305 key: 32 secret bytes. */
public final class XChaCha20Poly1305Key extends a1.Key {
    public final XChaCha20Poly1305Parameters.Variant variant;

    private XChaCha20Poly1305Key(XChaCha20Poly1305Parameters.Variant variant, uc.SecretBytes secret, Integer idRequirement) throws GeneralSecurityException {
        super(secret, 32, variant != XChaCha20Poly1305Parameters.Variant.NO_PREFIX, idRequirement);
        this.variant = variant;
    }

    public static XChaCha20Poly1305Key create(XChaCha20Poly1305Parameters.Variant variant, uc.SecretBytes secret, Integer idRequirement) throws GeneralSecurityException {
        return new XChaCha20Poly1305Key(variant, secret, idRequirement);
    }
}
