package z9;

import fa.n_2;

/** The AES-GCM-SIV parameters parser. */
public final class u_2 {
    public static final n_2<t_2, fa.t_2> a = new n_2<>();
}
