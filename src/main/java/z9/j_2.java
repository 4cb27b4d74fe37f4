package z9;

import java.security.GeneralSecurityException;

/** An AES-EAX key. */
public final class j_2 extends a1.h_2 {
    public final l_2 parameters;

    j_2(l_2 parameters, uc.c_2 secret, Integer idRequirement) throws GeneralSecurityException {
        super(secret, parameters.keySize, parameters.variant != l_2.b_2.d, idRequirement);
        this.parameters = parameters;
    }

    /** Builds a key from parameters a_4, secret b and id requirement c. */
    public static final class b_2 {
        public l_2 a_4;
        public uc.c_2 b;
        public Integer c;

        /** The argument is unused and is passed null. */
        public b_2(Object unused) {
        }

        public j_2 a() throws GeneralSecurityException {
            return new j_2(a_4, b, c);
        }
    }
}
