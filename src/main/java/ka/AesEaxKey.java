/*
 * Parses an AES-EAX key from protobuf wire bytes. KeyMessage reads the version and key value,
 * while the field hook here reads the IV size from the nested parameters.
 */
package ka;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/** An AES-EAX key message; field 2 holds its parameters, whose field 1 is the IV size. */
public final class AesEaxKey extends KeyMessage {
    final AesEaxParams params = new AesEaxParams();

    public static AesEaxKey parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesEaxKey().read(bytes);
    }

    @Override
    boolean field(int tag, CodedInputStream in) throws IOException {
        // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18, so the parameters arrive as
        // a length-delimited nested message.
        if (tag != 18) {
            return false;
        }
        CodedInputStream params = CodedInputStream.newInstance(in.readByteArray());
        for (int t = params.readTag(); t != 0; t = params.readTag()) {
            // Inside it, tag 8 is field 1 as a varint, the IV size; every other field of the
            // nested message is skipped.
            if (t == 8) {
                this.params.ivSize = params.readUInt32();
            } else {
                params.skipField(t);
            }
        }
        // True tells read the field was consumed.
        return true;
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    public AesEaxParams getParams() {
        return params;
    }

    /** The AES-EAX parameters message. */
    public static final class AesEaxParams {
        int ivSize;

        public int getIvSize() {
            return ivSize;
        }
    }
}
