package ka;

import la.h_2;
import la.o_2;
import la.z_2;

/** An XChaCha20-Poly1305 key message. */
public final class k0_2 extends KeyMessage {
    public static k0_2 L(byte[] bytes, o_2 registry) throws z_2 {
        return new k0_2().read(bytes);
    }

    public int J() {
        return version;
    }

    public h_2 I() {
        return keyValue;
    }
}
