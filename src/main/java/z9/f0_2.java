package z9;

import fa.n_2;
import fa.t_2;

/** The XChaCha20-Poly1305 parameters parser. */
public final class f0_2 {
    public static final n_2<e0_2, t_2> a = new n_2<>();
}
