/*
 * An AES-GCM-SIV key built only through its Builder. The constructor passes the superclass the
 * secret, the parameters' key size, whether the variant carries an output prefix, and the id
 * requirement.
 */
package z9;

import java.security.GeneralSecurityException;

/** An AES-GCM-SIV key. */
public final class AesGcmSivKey extends a1.Key {
    public final AesGcmSivParameters parameters;

    AesGcmSivKey(AesGcmSivParameters parameters, uc.SecretBytes secret, Integer idRequirement) throws GeneralSecurityException {
        super(secret, parameters.keySize, parameters.variant != AesGcmSivParameters.Variant.NO_PREFIX, idRequirement);
        this.parameters = parameters;
    }

    /** Builds a key from its parameters, secret bytes and id requirement. */
    public static final class Builder {
        public AesGcmSivParameters parameters;
        public uc.SecretBytes keyBytes;
        public Integer idRequirement;

        /** The argument is unused and is passed null. */
        public Builder(Object unused) {
        }

        public AesGcmSivKey build() throws GeneralSecurityException {
            // Set the public fields first; null parameters throw NullPointerException when the key
            // size is read.
            return new AesGcmSivKey(parameters, keyBytes, idRequirement);
        }
    }
}
