package z9;

import java.security.GeneralSecurityException;

/** An AES-GCM-SIV key. */
public final class r_2 extends a1.h_2 {
    public final t_2 parameters;

    r_2(t_2 parameters, uc.c_2 secret, Integer idRequirement) throws GeneralSecurityException {
        super(secret, parameters.keySize, parameters.variant != t_2.b_2.d, idRequirement);
        this.parameters = parameters;
    }

    /** Builds a key from parameters a_4, secret b and id requirement c. */
    public static final class b_2 {
        public t_2 a_4;
        public uc.c_2 b;
        public Integer c;

        /** The argument is unused and is passed null. */
        public b_2(Object unused) {
        }

        public r_2 a() throws GeneralSecurityException {
            return new r_2(a_4, b, c);
        }
    }
}
