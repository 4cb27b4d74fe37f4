/*
 * Immutable AES-EAX parameters: key, IV and tag sizes plus the output prefix variant, where
 * NO_PREFIX means keys made from them carry no output prefix.
 */
package z9;

/** AES-EAX parameters. */
public final class AesEaxParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final Variant variant;

    /** The last argument is unused and is passed null. */
    public AesEaxParameters(int keySize, int ivSize, int tagSize, Variant variant, Object unused) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /** The output prefix variant. */
    public enum Variant { TINK, CRUNCHY, NO_PREFIX }
}
