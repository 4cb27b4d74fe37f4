package z9;

import java.security.GeneralSecurityException;

/** An XChaCha20-Poly1305 key: 32 secret bytes. */
public final class c0_2 extends a1.h_2 {
    public final e0_2.a variant;

    private c0_2(e0_2.a variant, uc.c_2 secret, Integer idRequirement) throws GeneralSecurityException {
        super(secret, 32, variant != e0_2.a.d, idRequirement);
        this.variant = variant;
    }

    public static c0_2 C(e0_2.a variant, uc.c_2 secret, Integer idRequirement) throws GeneralSecurityException {
        return new c0_2(variant, secret, idRequirement);
    }
}
