/*
 * Parses an XChaCha20-Poly1305 key from protobuf wire bytes with KeyMessage.read, which fills the
 * version and key value and skips all other fields.
 */
package ka;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** An XChaCha20-Poly1305 key message. */
public final class XChaCha20Poly1305Key extends KeyMessage {
    public static XChaCha20Poly1305Key parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaCha20Poly1305Key().read(bytes);
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }
}
