/*
 * Parses an AES-GCM-SIV key from protobuf wire bytes with KeyMessage.read, which skips every field
 * but the version and key value.
 */
package ka;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** An AES-GCM-SIV key message. */
public final class AesGcmSivKey extends KeyMessage {
    public static AesGcmSivKey parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesGcmSivKey().read(bytes);
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }
}
