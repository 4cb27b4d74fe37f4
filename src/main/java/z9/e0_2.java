package z9;

/** XChaCha20-Poly1305 parameters. */
public final class e0_2 {
    /** The output prefix variant: b TINK, c CRUNCHY, d NO_PREFIX. */
    public enum a { b, c, d }
}
