package uc;

/** Secret key bytes. */
public final class c_2 {
    public final byte[] bytes;

    private c_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the bytes, taken with the secret key access. */
    public static c_2 a(byte[] bytes, zg.a access) {
        return new c_2(bytes.clone());
    }
}
