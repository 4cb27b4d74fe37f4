/*
 * An AES-EAX key built only through its Builder. The constructor passes the superclass the secret,
 * the parameters' key size, whether the variant carries an output prefix, and the id requirement.
 */
package z9;

import java.security.GeneralSecurityException;

/** An AES-EAX key. */
public final class AesEaxKey extends a1.Key {
    public final AesEaxParameters parameters;

    AesEaxKey(AesEaxParameters parameters, uc.SecretBytes secret, Integer idRequirement) throws GeneralSecurityException {
        super(secret, parameters.keySize, parameters.variant != AesEaxParameters.Variant.NO_PREFIX, idRequirement);
        this.parameters = parameters;
    }

    /** Builds a key from its parameters, secret bytes and id requirement. */
    public static final class Builder {
        public AesEaxParameters parameters;
        public uc.SecretBytes keyBytes;
        public Integer idRequirement;

        /** The argument is unused and is passed null. */
        public Builder(Object unused) {
        }

        public AesEaxKey build() throws GeneralSecurityException {
            // The public fields are set directly before build; null parameters throw
            // NullPointerException when the key size is read.
            return new AesEaxKey(parameters, keyBytes, idRequirement);
        }
    }
}
