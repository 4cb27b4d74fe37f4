package la;

/** A protobuf extension registry; keys use only the empty one. */
public final class o_2 {
    private static final o_2 EMPTY = new o_2();

    public static o_2 a() {
        return EMPTY;
    }
}
