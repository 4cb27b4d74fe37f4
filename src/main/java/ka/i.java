package ka;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

import la.h_2;
import la.o_2;
import la.z_2;

/** An AES-EAX key message; field 2 holds its parameters, whose field 1 is the IV size. */
public final class i extends KeyMessage {
    final a params = new a();

    public static i N(byte[] bytes, o_2 registry) throws z_2 {
        return new i().read(bytes);
    }

    @Override
    boolean field(int tag, CodedInputStream in) throws IOException {
        if (tag != 18) {
            return false;
        }
        CodedInputStream params = CodedInputStream.newInstance(in.readByteArray());
        for (int t = params.readTag(); t != 0; t = params.readTag()) {
            if (t == 8) {
                this.params.ivSize = params.readUInt32();
            } else {
                params.skipField(t);
            }
        }
        return true;
    }

    public int L() {
        return version;
    }

    public h_2 J() {
        return keyValue;
    }

    public a K() {
        return params;
    }

    /** The AES-EAX parameters message. */
    public static final class a {
        int ivSize;

        public int I() {
            return ivSize;
        }
    }
}
