package d0;

/** String concatenation. */
public final class c_2 {
    public static String d(String text, StringBuilder builder) {
        return text + builder;
    }
}
