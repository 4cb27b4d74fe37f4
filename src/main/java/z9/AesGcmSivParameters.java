/*
 * Immutable AES-GCM-SIV parameters: a key size and an output prefix variant, with NO_PREFIX
 * meaning no output prefix.
 */
package z9;

/** AES-GCM-SIV parameters. */
public final class AesGcmSivParameters {
    public final int keySize;
    public final Variant variant;

    /** The last argument is unused and is passed null. */
    public AesGcmSivParameters(int keySize, Variant variant, Object unused) {
        this.keySize = keySize;
        this.variant = variant;
    }

    /** The output prefix variant. */
    public enum Variant { TINK, CRUNCHY, NO_PREFIX }
}
