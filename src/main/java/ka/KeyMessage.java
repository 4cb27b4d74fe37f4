package ka;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

import la.h_2;
import la.z_2;

/** A key message read from protobuf wire bytes: field 1 the version, field 3 the key value. */
abstract class KeyMessage {
    int version;
    h_2 keyValue = new h_2(new byte[0]);

    /** Reads the message's fields from bytes. */
    final <T extends KeyMessage> T read(byte[] bytes) throws z_2 {
        try {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 8) {
                    version = in.readUInt32();
                } else if (tag == 26) {
                    keyValue = new h_2(in.readByteArray());
                } else if (!field(tag, in)) {
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw new z_2(e.getMessage());
        }
        return (T) this;
    }

    /** Reads a field of the message's own; false to skip it. */
    boolean field(int tag, CodedInputStream in) throws IOException {
        return false;
    }
}
