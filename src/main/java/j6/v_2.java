package j6;

/** The SDK logger. */
public final class v_2 {
    public static final a e = new a();

    /** The logger's companion, read and dropped by its callers. */
    public static final class a {
    }
}
