package fa;

import java.security.GeneralSecurityException;

/** Key parsing. */
public final class b_2 {
    /** Turns a serialization into a key. */
    public interface a {
        a1.h_2 f(u_2 serialization, zg.a access) throws GeneralSecurityException;
    }
}
