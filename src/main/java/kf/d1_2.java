package kf;

/** Read by reply callbacks. */
public final class d1_2 {
    public static final class a {
        public static int d;
    }

    public static final class c_2 {
        public static int c;
    }
}
