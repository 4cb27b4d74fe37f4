package z9;

import fa.n_2;
import fa.t_2;

/** The AES-EAX parameters parser. */
public final class m_2 {
    public static final n_2<l_2, t_2> a = new n_2<>();
}
