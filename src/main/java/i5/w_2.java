package i5;

/** Null checks and string helpers. */
public final class w_2 {
    public static String O(String first, String second) {
        return first + second;
    }

    /** Throws NullPointerException with the message for null. */
    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
