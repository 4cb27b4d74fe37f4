package z9;

/** XChaCha20-Poly1305 parameters. */
public final class XChaCha20Poly1305Parameters {
    /** The output prefix variant. */
    public enum Variant { TINK, CRUNCHY, NO_PREFIX }
}
