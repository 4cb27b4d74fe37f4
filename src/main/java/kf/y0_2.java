package kf;

/** Read by reply callbacks. */
public final class y0_2 {
    public static final class c_2 {
        public static int h;
    }
}
