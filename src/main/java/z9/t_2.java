package z9;

/** AES-GCM-SIV parameters. */
public final class t_2 {
    public final int keySize;
    public final b_2 variant;

    /** The last argument is unused and is passed null. */
    public t_2(int keySize, b_2 variant, Object unused) {
        this.keySize = keySize;
        this.variant = variant;
    }

    /** The output prefix variant: b TINK, c CRUNCHY, d NO_PREFIX. */
    public enum b_2 { b, c, d }
}
