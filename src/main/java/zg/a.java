package zg;

import java.security.GeneralSecurityException;

/** The token that grants access to secret key material. */
public final class a {
    public static final a a_4 = new a();

    private a() {
    }

    /** Refuses a null access. */
    public static void c(a access) throws GeneralSecurityException {
        if (access == null) {
            throw new GeneralSecurityException("Secret key access is required");
        }
    }
}
