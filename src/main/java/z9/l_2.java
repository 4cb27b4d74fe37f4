package z9;

/** AES-EAX parameters. */
public final class l_2 {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final b_2 variant;

    /** The last argument is unused and is passed null. */
    public l_2(int keySize, int ivSize, int tagSize, b_2 variant, Object unused) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /** The output prefix variant: b TINK, c CRUNCHY, d NO_PREFIX. */
    public enum b_2 { b, c, d }
}
