package ka;

import la.h_2;
import la.o_2;
import la.z_2;

/** An AES-GCM-SIV key message. */
public final class n_2 extends KeyMessage {
    public static n_2 L(byte[] bytes, o_2 registry) throws z_2 {
        return new n_2().read(bytes);
    }

    public int J() {
        return version;
    }

    public h_2 I() {
        return keyValue;
    }
}
