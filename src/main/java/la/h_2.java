package la;

/** An immutable byte string. */
public final class h_2 {
    private final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /** A copy of the bytes. */
    public byte[] G() {
        return bytes.clone();
    }
}
