package i7;

/** Database helpers. */
public final class n_2 {
    public static final y6.c_2 f = new y6.c_2();

    /** A function over one value. */
    public interface b_2 {
        Object apply(Object obj);
    }
}
