/*
 * Base for key messages parsed from protobuf wire bytes. read takes tag 8 (field 1, varint) as the
 * version and tag 26 (field 3, length-delimited) as the key value. Every other tag is offered to
 * the subclass's field hook before being skipped.
 */
package ka;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/** A key message read from protobuf wire bytes: field 1 the version, field 3 the key value. */
abstract class KeyMessage {
    int version;
    ByteString keyValue = ByteString.EMPTY;

    /** Reads the message's fields from bytes. */
    final <T extends KeyMessage> T read(byte[] bytes) throws InvalidProtocolBufferException {
        try {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            // readTag returns 0 at the end of input; absent fields keep version 0 and an empty key
            // value.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 8) {
                    version = in.readUInt32();
                } else if (tag == 26) {
                    keyValue = in.readBytes();
                } else if (!field(tag, in)) {
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        return (T) this;
    }

    /** Reads a field of the message's own; false to skip it. */
    boolean field(int tag, CodedInputStream in) throws IOException {
        return false;
    }
}
