/*
 * Holds secret key bytes; copyFrom clones the array, so later changes to the caller's array do not
 * reach the stored copy.
 */
package uc;

/** Secret key bytes. */
public final class SecretBytes {
    public final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the bytes, taken with the secret key access. */
    public static SecretBytes copyFrom(byte[] bytes, zg.SecretKeyAccess access) {
        return new SecretBytes(bytes.clone());
    }
}
